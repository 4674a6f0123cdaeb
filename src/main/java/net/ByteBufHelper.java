/*
 * Gathers static calls on a Netty ByteBuf in one class for the network code. Each call forwards
 * its arguments unchanged and returns what Netty returns, which for writes and index setters is
 * the same buffer.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;

import java.nio.charset.Charset;

/**
 * Static forwarders to Netty's ByteBuf. readLength reads a var-int (seven bits a byte, low group
 * first, the top bit set on every byte but the last); decode gives the readable bytes as text.
 */
public class ByteBufHelper {
    /**
     * release drops one reference and returns true once the count reaches zero and the buffer is
     * freed; retain adds one reference.
     */
    public static boolean release(ByteBuf buf) { return buf.release(); }
    public static ByteBuf retain(ByteBuf buf) { return buf.retain(); }
    public static ByteBufAllocator alloc(ByteBuf buf) { return buf.alloc(); }
    public static int readableBytes(ByteBuf buf) { return buf.readableBytes(); }
    /**
     * True when at least size bytes remain readable.
     */
    public static boolean isReadableCount(ByteBuf buf, int size) { return buf.isReadable(size); }
    public static int readerIndex(ByteBuf buf) { return buf.readerIndex(); }
    public static ByteBuf setReaderIndex(ByteBuf buf, int index) { return buf.readerIndex(index); }
    public static byte readByte(ByteBuf buf) { return buf.readByte(); }
    public static short readShort(ByteBuf buf) { return buf.readShort(); }
    public static int readUnsignedShort(ByteBuf buf) { return buf.readUnsignedShort(); }
    public static int readInt(ByteBuf buf) { return buf.readInt(); }
    public static boolean readBoolean(ByteBuf buf) { return buf.readBoolean(); }
    /**
     * readBytes and readBytesInto make the same call. Each fills the whole destination and throws
     * when fewer bytes remain.
     */
    public static ByteBuf readBytes(ByteBuf buf, byte[] destination) { return buf.readBytes(destination); }
    public static ByteBuf readBytesInto(ByteBuf buf, byte[] destination) { return buf.readBytes(destination); }
    public static ByteBuf writeByte(ByteBuf buf, int value) { return buf.writeByte(value); }
    public static ByteBuf writeShort(ByteBuf buf, int value) { return buf.writeShort(value); }
    public static ByteBuf writeInt(ByteBuf buf, int value) { return buf.writeInt(value); }
    public static ByteBuf writeBoolean(ByteBuf buf, boolean value) { return buf.writeBoolean(value); }
    public static ByteBuf writeBytes(ByteBuf buf, byte[] source) { return buf.writeBytes(source); }
    public static ByteBuf writeBytes(ByteBuf buf, byte[] source, int index, int length) { return buf.writeBytes(source, index, length); }
    /**
     * Copies all of source's readable bytes and advances source's reader index by that count.
     */
    public static ByteBuf writeBuffer(ByteBuf buf, ByteBuf source) { return buf.writeBytes(source); }
    /**
     * Leaves the reader index unchanged.
     */
    public static String decode(ByteBuf buf, Charset charset) { return buf.toString(charset); }

    /**
     * Worked example: for the bytes 0xAC then 0x02, the first adds 44 and has its top bit set, and
     * the second adds 2 << 7 = 256, giving 300.
     */
    public static int readLength(ByteBuf buf) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            // readByte throws if the buffer runs out partway through a value.
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            // After five bytes shift is 35, so a sixth byte is read and then rejected. This caps a
            // value at five bytes, which is enough for 32 bits.
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 0x80) != 0);
        return value;
    }
}
