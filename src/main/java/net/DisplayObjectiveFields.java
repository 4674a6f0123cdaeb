package net;

/** Reads the packet that shows a score objective in a slot of the screen. */
public class DisplayObjectiveFields {
    public static int getPosition(NamedSlotPacket packet) {
        return packet.getSlotIndex();
    }

    public static String getObjectiveName(NamedSlotPacket packet) {
        return packet.getDisplayName();
    }
}
