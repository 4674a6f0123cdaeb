package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

/**
 * Runs the bytes of a connection through its stream cipher.
 */
public class CipherCodec {
    private final Cipher cipher;
    private byte[] inputBuffer = new byte[0];
    private byte[] outputBuffer = new byte[0];

    public CipherCodec(Cipher cipher) {
        this.cipher = cipher;
    }

    private byte[] readAll(ByteBuf input) {
        int length = input.readableBytes();
        if (this.inputBuffer.length < length) {
            this.inputBuffer = new byte[length];
        }
        input.readBytes(this.inputBuffer, 0, length);
        return this.inputBuffer;
    }

    /**
     * The readable bytes of the input, deciphered into a new buffer.
     */
    public ByteBuf process(ChannelHandlerContext context, ByteBuf input) throws ShortBufferException {
        int length = input.readableBytes();
        byte[] bytes = this.readAll(input);
        ByteBuf output = context.alloc().heapBuffer(CipherFactory.outputSize(this.cipher, length));
        output.writerIndex(CipherFactory.updateWithOffset(this.cipher, bytes, 0, length, output.array(), output.arrayOffset()));
        return output;
    }

    /**
     * The readable bytes of the input, ciphered onto the output.
     */
    public void cipher(ByteBuf input, ByteBuf output) throws ShortBufferException {
        int length = input.readableBytes();
        byte[] bytes = this.readAll(input);
        int size = CipherFactory.outputSize(this.cipher, length);
        if (this.outputBuffer.length < size) {
            this.outputBuffer = new byte[size];
        }
        output.writeBytes(this.outputBuffer, 0, CipherFactory.update(this.cipher, bytes, 0, length, this.outputBuffer));
    }
}
