/*
 * Static forwarders returning a window-items packet's window id and its stack array.
 */
package net;

/** Reads a WindowItemsPacket. */
public class WindowItemsFields {
    public static int getWindowId(WindowItemsPacket packet) {
        return packet.getWindowId();
    }

    public static ItemStack[] getItems(WindowItemsPacket packet) {
        return packet.getItems();
    }
}
