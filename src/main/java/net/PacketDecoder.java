package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * Decoder that passes buffers through unchanged or lets the handler process them.
 */
@SuppressWarnings("all")
public class PacketDecoder extends MessageToMessageDecoder<ByteBuf> {
    private final Context2 handler;

    public PacketDecoder(Context2 handler) {
        this.handler = handler;
    }

    @Override
    protected void decode(ChannelHandlerContext context, ByteBuf data, List<Object> output) throws Exception {
        int[] guards = EncryptionEncoder.getGuardArray();
        NetworkManagerUtils.prepare(this.handler);

        try {
            boolean enabled = NetworkManagerUtils.isDecodingEnabled(this.handler);
            if (guards == null) {
                return;
            }
            if (!enabled) {
                // pass the buffer on unchanged
                CollectionHelper.add(output, ByteBufHelper.retain(data));
                return;
            }
        } catch (Exception e) {
            throw wrapException(e);
        }

        ByteBuf procced = ByteBufHelper.writeBuffer(ByteBufFactory.newBuffer(ChannelHelper.allocator(context)), data);
        try {
            NetworkManagerUtils.decode(this.handler, procced, CachedDecoderException::getException);
            CollectionHelper.add(output, ByteBufHelper.retain(procced));
        } finally {
            ByteBufHelper.release(procced);
        }

        if (guards == null) {
            Logger2.log("");
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext context, Throwable throwable) throws Exception {
        int[] guards = EncryptionEncoder.getGuardArray();

        if (guards == null) {
            return;
        }
        if (!(throwable instanceof SkippableException)) {
            super.exceptionCaught(context, throwable);
        }
    }

    /**
     * Returns the handler.
     *
     * @return the handler.
     */
    public Context2 getHandler() {return handler;}

    /**
     * Returns the given exception unchanged.
     *
     * @param e exception.
     * @return the same exception.
     */
    private static Exception wrapException(Exception e) {return e;}

}
