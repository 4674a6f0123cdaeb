/*
 * Reads and writes an NBT CompoundTag behind a signed short length prefix, where a negative prefix
 * stands for no tag. write serializes into a temporary buffer first, so the byte count is known
 * before the body is copied out. read treats any parse failure as an absent tag: it logs the
 * failure and returns null.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CompoundTagCodec extends PacketField<CompoundTag> {
    /**
     * Computed once at class initialization and passed to PacketField as this codec's name.
     */
    private static final String registryName = decode("");

    public CompoundTagCodec() {
        super(registryName, CompoundTag.class);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 108;
                    break;
                case 1:
                    key = 46;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 73;
                    break;
                case 4:
                    key = 30;
                    break;
                case 5:
                    key = 108;
                    break;
                default:
                    key = 95;
                    break;
            }
            // Each char is XORed with 118 mixed with a key chosen by position modulo 7, so running
            // the routine twice restores the input.
            chars[i] = (char) (chars[i] ^ (118 ^ key));
        }
        return new String(chars).intern();
    }

    @Override
    public CompoundTag read(ByteBuf buf) {
        // Only the sign of the length is checked, and the tag itself is read straight from the
        // stream.
        short length = ByteBufHelper.readShort(buf);
        if (length < 0) {
            return null;
        }
        ByteBufInputStream inputStream = new ByteBufInputStream(buf);
        DataInputStream dataInput = new DataInputStream(inputStream);
        try {
            return (CompoundTag) NbtHelper3.readTag(dataInput);
        }
        catch (Throwable e) {
            ExceptionLogger.log(e);
            return null;
        }
        finally {
            // The wrapper streams are closed even after a failed read, and an error from close
            // goes to ErrorHandler instead of escaping.
            try {
                StreamCloser.close(dataInput);
            }
            catch (IOException e) {
                ErrorHandler.handle(e);
            }
        }
    }

    @Override
    public void write(ByteBuf buf, CompoundTag tag) throws Exception {
        Logger3[] currentRegistry = Flags.getRegistry();
        if (currentRegistry != null && tag == null) {
            // read maps this -1 marker back to null.
            ByteBufHelper.writeShort(buf, -1);
            return;
        }
        // The temporary buffer comes from the target buffer's allocator and is released once its
        // bytes have been copied.
        ByteBuf tmp = ByteBufFactory.newBuffer(ByteBufHelper.alloc(buf));
        ByteBufOutputStream outputStream = new ByteBufOutputStream(tmp);
        DataOutputStream dataOutput = new DataOutputStream(outputStream);
        NbtHelper3.writeTag(dataOutput, tag);
        StreamFlusher.flush(dataOutput);
        ByteBufHelper.writeShort(buf, ByteBufHelper.readableBytes(tmp));
        ByteBufHelper.writeBuffer(buf, tmp);
        ByteBufHelper.release(tmp);
    }
}
