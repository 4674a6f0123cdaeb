/*
 * Each reader returns one OpenWindowPacket getter unchanged, with no null check on the packet.
 */
package net;

/** Reads a OpenWindowPacket. */
public class OpenWindowFields {
    public static int getWindowId(OpenWindowPacket packet) {
        return packet.getWindowId();
    }

    public static String getGuiId(OpenWindowPacket packet) {
        return packet.getGuiId();
    }

    public static ChatComponent getTitle(OpenWindowPacket packet) {
        return packet.getTitle();
    }

    public static int getSlotCount(OpenWindowPacket packet) {
        return packet.getSlotCount();
    }

    /**
     * Zero when the packet was built without an entity id.
     */
    public static int getEntityId(OpenWindowPacket packet) {
        return packet.getEntityId();
    }

    /**
     * True only when slotCount is above zero; a packet built with just an id, gui id and title
     * gives false.
     */
    public static boolean hasSlots(OpenWindowPacket packet) {
        return packet.hasSlots();
    }
}
