/*
 * Static pass-through helpers for a Netty Channel: each channel method forwards straight to the
 * matching Channel call and returns its result unchanged. Callers can use this class in place of
 * calling Channel directly. Beside these it keeps one brand string for the whole process, set
 * through setBrand and read through getBrand, and shared by every caller.
 */
package net;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoop;
import io.netty.util.Attribute;
import io.netty.util.AttributeKey;

import java.net.SocketAddress;

public class ChannelHelper2 {
	private static String brand;

	public static ChannelPipeline pipeline(final Channel channel) {
        return channel.pipeline();
	}

	public static EventLoop eventLoop(final Channel channel) {
        return channel.eventLoop();
	}

	public static ChannelFuture succeededFuture(final Channel channel) {
        return channel.newSucceededFuture();
	}

	public static boolean isOpen(final Channel channel) {
        return channel.isOpen();
	}

	public static ChannelFuture close(final Channel channel) {
        return channel.close();
	}

	/**
	 * Raw Attribute and AttributeKey types are used here, so the caller's cast decides the value
	 * type.
	 */
	public static Attribute attr(final Channel channel, final AttributeKey key) {
        return channel.attr(key);
	}

	public static SocketAddress remoteAddress(final Channel channel) {
        return channel.remoteAddress();
	}

	public static ChannelConfig config(final Channel channel) {
        return channel.config();
	}

	public static ChannelFuture writeAndFlush(final Channel channel, final Object packet) {
        return channel.writeAndFlush(packet);
	}

	public static Channel flush(final Channel channel) {
        return channel.flush();
	}

	public static ChannelFuture closeFuture(final Channel channel) {
        return channel.closeFuture();
	}

	public static ByteBufAllocator alloc(final Channel channel) {
        return channel.alloc();
	}

	public static ChannelFuture failedFuture(final Channel channel, final Throwable throwable) {
        return channel.newFailedFuture(throwable);
	}

	public static SocketAddress localAddress(final Channel channel) {
        return channel.localAddress();
	}

	public static void setBrand(final String brand) {
		ChannelHelper2.brand = brand;
	}

	public static String getBrand() {
		return ChannelHelper2.brand;
	}

	static {
        // At class initialisation brand still holds its default null, so this branch always runs
        // and getBrand returns a non-null string until setBrand is given null.
        if (getBrand() == null) {
        	setBrand("");
        }
	}
}
