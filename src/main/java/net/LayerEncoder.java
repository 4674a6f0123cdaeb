package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

/**
 * The outgoing side of the translation layer in a connection's pipeline: each packet the
 * connection sends (its id and fields, before the frame length) runs through the connection's
 * protocols (NetworkManagerUtils.transformOutgoing); a packet a rewriter cancels is not sent.
 * PacketDecoder, next to it in the pipeline, is the incoming side.
 */
class LayerEncoder extends ChannelOutboundHandlerAdapter {
    private final World4 connection;

    LayerEncoder(World4 connection) {
        this.connection = connection;
    }

    @Override
    public void write(ChannelHandlerContext context, Object message, ChannelPromise promise) throws Exception {
        if (message instanceof ByteBuf) {
            ByteBuf packet = (ByteBuf) message;
            NetworkManagerUtils.prepare(this.connection);
            try {
                NetworkManagerUtils.transformOutgoing(this.connection, packet, cause -> new Cancelled());
            } catch (Cancelled cancelled) {
                packet.release();
                promise.setSuccess();
                return;
            }
        }
        context.write(message, promise);
    }

    /** The connection whose protocols the packets pass. */
    public World4 getConnection() {
        return this.connection;
    }

    /** Ends the sending of a packet a rewriter cancelled. */
    private static final class Cancelled extends Exception {
        Cancelled() {
            super(null, null, false, false);
        }
    }
}
