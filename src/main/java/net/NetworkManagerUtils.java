/*
 * Static helpers over a connection. Most forward one call to a World4 network manager or a
 * Context2 connection, and the rest push packet bytes through the connection's protocol pipeline.
 * decode and encode both go through transform. It reads the packet id, runs a Packet3 built from a
 * copy of the remaining bytes through the pipeline in the given direction, and then either throws
 * the caller's cancel exception or writes the rewritten packet back into the same buffer. The
 * static flag starts at 0, so getDefaultCode returns 38 at class load and the initializer sets
 * flag to 53; from then on getDefaultCode returns 0.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.util.Map;
import java.util.function.Function;

public class NetworkManagerUtils
{
    private static int flag;

    static
    {
        if (getDefaultCode() != 0)
        {
            setFlag(53);
        }
    }

    public static SlotRef getHandler(World4 networkManager, Class channelHandlerClass)
    {
        return networkManager.getHandler(channelHandlerClass);
    }

    public static void addHandler(World4 networkManager, SlotRef channelHandler)
    {
        networkManager.addHandler(channelHandler);
    }

    public static boolean hasHandler(World4 networkManager, Class channelHandlerClass)
    {
        return networkManager.hasHandler(channelHandlerClass);
    }

    public static Registry4.State getConnectionState(World4 networkManager)
    {
        return networkManager.getConnectionState();
    }

    public static Channel getChannel(World4 networkManager)
    {
        return networkManager.getChannel();
    }

    public static boolean isActive(World4 networkManager)
    {
        return networkManager.isActive();
    }

    public static long getTimestamp(World4 networkManager)
    {
        return networkManager.getTimestamp();
    }

    public static boolean isOpen(World4 networkManager)
    {
        return networkManager.isOpen();
    }

    public static boolean isClientSide(World4 networkManager)
    {
        return networkManager.isClientSide();
    }

    public static void transformOutgoing(World4 networkManager, ByteBuf byteBuf, Function packetEncoder) throws Exception
    {
        networkManager.transformOutgoing(byteBuf, packetEncoder);
    }

    public static void scheduleSend(World4 networkManager, ByteBuf byteBuf)
    {
        networkManager.scheduleSend(byteBuf);
    }

    public static void sendServerbound(World4 networkManager, ByteBuf byteBuf, boolean flush)
    {
        networkManager.sendServerbound(byteBuf, flush);
    }

    public static void sendClientbound(World4 networkManager, ByteBuf byteBuf, boolean flush)
    {
        networkManager.sendClientbound(byteBuf, flush);
    }

    public static ChannelFuture sendWithFuture(World4 networkManager, ByteBuf byteBuf)
    {
        return networkManager.sendWithFuture(byteBuf);
    }

    public static void sendDirect(World4 networkManager, ByteBuf byteBuf, boolean flush)
    {
        networkManager.sendDirect(byteBuf, flush);
    }

    public static boolean isPending(World4 networkManager)
    {
        return networkManager.isPending();
    }

    public static void setRunning(World4 networkManager, boolean isRunning)
    {
        networkManager.setRunning(isRunning);
    }

    public static void setConnectionState(World4 networkManager, Registry4.State connectionState)
    {
        networkManager.setConnectionState(connectionState);
    }

    public static Map getStoredObjects(World4 networkManager)
    {
        return networkManager.getStoredObjects();
    }

    public static boolean hasCompression(World4 networkManager)
    {
        return networkManager.hasCompression();
    }

    public static void transformIncoming(World4 networkManager, ByteBuf byteBuf, Function bytesCapture) throws Exception
    {
        networkManager.transformIncoming(byteBuf, bytesCapture);
    }

    /**
     * These four typed lookups all return connection.get(type) and differ only in name.
     */
    public static <T> T getHandlerByClass(Context2 connection, Class<T> type)
    {
        return connection.get(type);
    }

    public static <T> T getComponent(Context2 connection, Class<T> type)
    {
        return connection.get(type);
    }

    public static <T> T lookup(Context2 connection, Class<T> type)
    {
        return connection.get(type);
    }

    public static <T> T cast(Context2 connection, Class<T> type)
    {
        return connection.get(type);
    }

    public static boolean hasHandlerClass(Context2 connection, Class type)
    {
        return connection.has(type);
    }

    public static void setHandler(Context2 connection, Object handler)
    {
        connection.put(handler);
    }

    /**
     * Makes sure every protocol the connection's packets pass has registered its rewriters.
     */
    public static void prepare(Context2 connection)
    {
        for (Registry4 protocol : connection.getPipeline())
        {
            protocol.initialize();
        }
    }

    /**
     * Decoding counts as enabled when the pipeline holds at least one protocol; an empty pipeline
     * gives false.
     */
    public static boolean isDecodingEnabled(Context2 connection)
    {
        return !connection.getPipeline().isEmpty();
    }

    /**
     * Runs an incoming packet through the connection's protocols, last to first, and leaves the
     * rewritten packet in the buffer. A cancelled packet ends in the exception made by cancel.
     */
    public static void decode(Context2 connection, ByteBuf buffer, Function<Throwable, ? extends Exception> cancel) throws Exception
    {
        transform(connection, buffer, Registry4.Direction.CLIENTBOUND, cancel);
    }

    /**
     * Runs an outgoing packet through the connection's protocols, first to last.
     */
    public static void encode(Context2 connection, ByteBuf buffer, Function<Throwable, ? extends Exception> cancel) throws Exception
    {
        transform(connection, buffer, Registry4.Direction.SERVERBOUND, cancel);
    }

    private static void transform(Context2 connection, ByteBuf buffer, Registry4.Direction direction, Function<Throwable, ? extends Exception> cancel) throws Exception
    {
        // The id is read before the copy, and Netty's copy takes only the readable bytes, so the
        // copy starts after whatever readVarInt consumed.
        int id = PacketField.readVarInt(buffer);
        // The copy has its own memory, so clearing and rewriting buffer below does not disturb the
        // bytes the packet is still reading.
        ByteBuf input = buffer.copy();
        try
        {
            Packet3 packet = new Packet3(id, input, connection);
            // The last argument is true only for CLIENTBOUND, that is, when called from decode.
            packet.apply(direction, connection.getState(), 0, connection.getPipeline(), direction == Registry4.Direction.CLIENTBOUND);
            if (packet.isCancelled())
            {
                // The exception is built with a null cause. buffer is left as it stood after the
                // id read, because it is cleared only when the packet survives.
                throw cancel.apply(null);
            }
            // clear resets both indices, so the rewritten packet overwrites the original bytes
            // from the start.
            buffer.clear();
            packet.writeToBuffer(buffer);
        }
        finally
        {
            // The copy is released on every path, including cancellation and exceptions thrown by
            // apply.
            input.release();
        }
    }

    public static void setFlag(int flag)
    {
        NetworkManagerUtils.flag = flag;
    }

    public static int getFlag()
    {
        return flag;
    }

    public static int getDefaultCode()
    {
        return getFlag() == 0 ? 38 : 0;
    }
}
