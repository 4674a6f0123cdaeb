/*
 * Static forwarders onto a Channel2, each making one call: read disables auto-read, complete and
 * setHandler both close the channel with the given reason, isActive reports isOpen, and close
 * checks for disconnection.
 */
package net;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

/** Forwarders to a player's connection (Channel2). */
public class ConnectionUtil2 {
    public static void setListener(Channel2 channel, Packet2 listener) { channel.setListener(listener); }

    @SafeVarargs
    public static void sendPacketWithListeners(Channel2 channel, BufferSerializer packet, GenericFutureListener<? extends Future<? super Void>> listener, GenericFutureListener<? extends Future<? super Void>>... more) {
        // Puts listener first and the varargs after it. With more = [a, b], copyOf gives [a, b,
        // null], arraycopy shifts this to [a, a, b], and setting listeners[0] makes [listener, a,
        // b].
        GenericFutureListener<? extends Future<? super Void>>[] listeners = java.util.Arrays.copyOf(more, more.length + 1);
        System.arraycopy(more, 0, listeners, 1, more.length);
        listeners[0] = listener;
        channel.sendPacket(packet, listeners);
    }

    public static void read(Channel2 channel) { channel.disableAutoRead(); }
    public static void complete(Channel2 channel, ChatComponent reason) { channel.close(reason); }
    public static void setHandler(Channel2 channel, ChatComponent reason) { channel.close(reason); }
    public static void sendPacket(Channel2 channel, BufferSerializer packet) { channel.sendPacket(packet); }
    public static java.net.SocketAddress getRemoteAddress(Channel2 channel) { return channel.getRemoteAddress(); }
    public static boolean isActive(Channel2 channel) { return channel.isOpen(); }
    public static void flush(Channel2 channel) { channel.flush(); }
    /** A connection found closed tells its listener why. */
    public static void close(Channel2 channel) { channel.checkDisconnected(); }
}
