/*
 * Static readers of a sign packet's position and lines. The array returned is the packet's own
 * field, not a copy.
 */
package net;

/** Reads a UpdateSignPacket. */
public class UpdateSignFields {
    public static GridPosition getPos(UpdateSignPacket packet) {
        return packet.getPos();
    }

    public static ChatComponent[] getLines(UpdateSignPacket packet) {
        return packet.getLines();
    }
}
