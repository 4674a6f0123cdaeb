/*
 * A static accessor for the position that the packet carries.
 */
package net;

/** Reads a SignEditorOpenPacket. */
public class SignEditorOpenFields {
    public static GridPosition getPos(SignEditorOpenPacket packet) {
        return packet.getPos();
    }
}
