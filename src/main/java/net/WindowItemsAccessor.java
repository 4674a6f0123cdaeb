package net;

/** Static forwarders onto the window-items packet. */
public class WindowItemsAccessor {
    public static int countOf(WindowItemsPacket packet) { return packet.getWindowId(); }
    public static ItemStack[] arrayOf(WindowItemsPacket packet) { return packet.getItems(); }
}
