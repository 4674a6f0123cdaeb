/*
 * Static one-line forwards to Channel's send, sendAlt and flush overloads, plus access to a Netty
 * context's buffer allocator. Method names do not map one-to-one onto the Channel method called.
 * sendToTrackingAndSelf and updateTracking use sendAlt, while sendToTracking, sendPacket and
 * sendChunkEntities use send. The overload reached depends on the argument types: an entity alone,
 * an entity with a BufferSerializer, a player, or a player with a chunk.
 */
package net;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.ChannelHandlerContext;

public class ChannelHelper {
    public static void sendSimple(Channel channel, Entity4 entity4) {
        channel.send(entity4);
    }

    public static void sendSimpleAlt(Channel channel, Entity4 entity4) {
        channel.sendAlt(entity4);
    }

    public static void sendToTrackingAndSelf(Channel channel, Entity4 entity4, BufferSerializer bufferSerializer) {
        channel.sendAlt(entity4, bufferSerializer);
    }

    public static void sendToTracking(Channel channel, Entity4 entity4, BufferSerializer bufferSerializer) {
        channel.send(entity4, bufferSerializer);
    }

    public static void sendPacket(Channel channel, ServerPlayer serverPlayer) {
        channel.send(serverPlayer);
    }

    public static void flush(Channel channel) {
        channel.flush();
    }

    public static void sendChunkEntities(Channel channel, ServerPlayer serverPlayer, Chunk2 chunk2) {
        channel.send(serverPlayer, chunk2);
    }

    public static void updateTracking(Channel channel, ServerPlayer serverPlayer) {
        channel.sendAlt(serverPlayer);
    }

    /**
     * Returns the context's own allocator, so buffers come from the pipeline that will write them.
     */
    public static ByteBufAllocator allocator(ChannelHandlerContext context) {
        return context.alloc();
    }

    private static String prefix;

    /**
     * Returns the static prefix field.
     */
    public static String getPrefix() {
        return prefix;
    }
}
