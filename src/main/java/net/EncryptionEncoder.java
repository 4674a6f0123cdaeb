/*
 * A Netty outbound encoder that runs each ByteBuf the connection writes through a CipherCodec
 * built from the given Cipher, putting the result into the output buffer.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;

/**
 * Ciphers everything the connection sends, once encryption is on.
 */
public class EncryptionEncoder extends MessageToByteEncoder<ByteBuf> {
    private static int[] guardArray;

    static {
        if (getGuardArray() == null) {
            setGuardArray(new int[1]);
        }
    }

    /**
     * Each encoder has one codec, so every message on the channel goes through the same Cipher in
     * the order it is sent.
     */
    private final CipherCodec codec;

    public EncryptionEncoder(Cipher cipher) {
        this.codec = new CipherCodec(cipher);
    }

    @Override
    protected void encode(ChannelHandlerContext context, ByteBuf input, ByteBuf output) throws Exception {
        this.codec.cipher(input, output);
    }

    public static int[] getGuardArray() {
        return guardArray;
    }

    public static void setGuardArray(int[] guardArray) {
        EncryptionEncoder.guardArray = guardArray;
    }
}
