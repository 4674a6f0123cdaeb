/*
 * The names differ from what they read: getHandle returns the title, getLabel the GUI id, getDepth
 * the slot count and getWidth the window id.
 */
package net;

/** Static forwarders onto the open-window packet. */
public class SignUpdateAccessor {
    public static ChatComponent getHandle(OpenWindowPacket packet) { return packet.getTitle(); }
    public static String getLabel(OpenWindowPacket packet) { return packet.getGuiId(); }
    public static int getDepth(OpenWindowPacket packet) { return packet.getSlotCount(); }
    public static int getWidth(OpenWindowPacket packet) { return packet.getWindowId(); }
}
