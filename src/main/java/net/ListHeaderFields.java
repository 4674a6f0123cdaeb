/*
 * Static accessors that return a ListHeaderPacket's header or footer component.
 */
package net;

/** Reads a ListHeaderPacket. */
public class ListHeaderFields {
    public static ChatComponent getHeader(ListHeaderPacket packet) {
        return packet.getHeader();
    }

    public static ChatComponent getFooter(ListHeaderPacket packet) {
        return packet.getFooter();
    }
}
