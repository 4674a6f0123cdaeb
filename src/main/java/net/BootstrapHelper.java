/*
 * Static pass-through helpers that forward group, handler, channel and the three connect variants
 * to a Netty Bootstrap, returning whatever Netty returns. The class also keeps one static String
 * array that setCachedArgs replaces and getCachedArgs reads.
 */
package net;

import io.netty.bootstrap.AbstractBootstrap;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.EventLoopGroup;

import java.net.InetAddress;
import java.net.SocketAddress;

public class BootstrapHelper {
    static {
        if (getCachedArgs() != null) {
            setCachedArgs(new String[3]);
        }
    }

    /**
     * Shared by every caller; setCachedArgs stores the given array reference itself rather than a
     * copy.
     */
    private static String[] cachedArgs;

    /**
     * The returned AbstractBootstrap lets calls be chained the same way as the Netty methods
     * themselves.
     */
    public static AbstractBootstrap group(Bootstrap bootstrap, EventLoopGroup group) {
        return bootstrap.group(group);
    }

    public static AbstractBootstrap handler(Bootstrap bootstrap, ChannelHandler handler) {
        return bootstrap.handler(handler);
    }

    public static AbstractBootstrap channel(Bootstrap bootstrap, Class channel) {
        return bootstrap.channel(channel);
    }

    /**
     * Netty's connect is asynchronous, so the returned ChannelFuture may not be complete yet;
     * callers must wait on it or add a listener before using the channel.
     */
    public static ChannelFuture connectHost(Bootstrap bootstrap, String inetHost, int inetPort) {
        return bootstrap.connect(inetHost, inetPort);
    }

    public static ChannelFuture connectAddress(Bootstrap bootstrap, InetAddress inetHost, int inetPort) {
        return bootstrap.connect(inetHost, inetPort);
    }

    public static ChannelFuture connectSocket(Bootstrap bootstrap, SocketAddress socketAddress) {
        return bootstrap.connect(socketAddress);
    }

    public static void setCachedArgs(String[] cachedArgs) {
        BootstrapHelper.cachedArgs = cachedArgs;
    }

    public static String[] getCachedArgs() {
        return cachedArgs;
    }
}
