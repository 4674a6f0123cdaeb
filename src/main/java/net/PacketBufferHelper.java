/*
 * Static forwarders for PacketBuffer: each method passes its arguments to the matching call on the
 * given buffer, or the static one for varIntSize, and returns the result untouched, adding no
 * checks of its own. Methods returning ByteBuf come from the buffer's generic byte operations,
 * while those returning PacketBuffer come from its own encoders and keep chaining on that type. A
 * static initialized flag is set when the class loads and can be read or changed through its
 * accessors.
 */
package net;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.UUID;

public class PacketBufferHelper {
    /**
     * Starts false as a static default. The static block sets it on class load, so it reads true
     * unless setInitialized(false) is called later.
     */
    private static boolean initialized;

    static {
        // The flag is always unset on first load, so this branch sets it to true.
        if (!isInitialized()) {
            setInitialized(true);
        }
    }

    public static int getReadableCount(PacketBuffer buffer) {
        return buffer.getReadableCount();
    }

    public static PacketBuffer withCapacity(PacketBuffer buffer, int value) {
        return buffer.withCapacity(value);
    }

    public static GridPosition getRegistry(PacketBuffer buffer) {
        return buffer.getRegistry();
    }

    public static PacketBuffer setRegistry(PacketBuffer buffer, GridPosition value) {
        return buffer.setRegistry(value);
    }

    public static int readInt(PacketBuffer buffer) {
        return buffer.readInt();
    }

    public static boolean readBoolean(PacketBuffer buffer) {
        return buffer.readBoolean();
    }

    public static ByteBuf writeInt(PacketBuffer buffer, int value) {
        return buffer.writeInt(value);
    }

    public static ByteBuf writeBoolean(PacketBuffer buffer, boolean value) {
        return buffer.writeBoolean(value);
    }

    public static short readUnsignedByte(PacketBuffer buffer) {
        return buffer.readUnsignedByte();
    }

    /**
     * maxLength is passed on as it stands; any limit it places on the string is applied by
     * PacketBuffer.readString.
     */
    public static String readString(PacketBuffer buffer, int maxLength) {
        return buffer.readString(maxLength);
    }

    public static ByteBuf writeByte(PacketBuffer buffer, int value) {
        return buffer.writeByte(value);
    }

    public static PacketBuffer writeString(PacketBuffer buffer, String value) {
        return buffer.writeString(value);
    }

    public static byte readByte(PacketBuffer buffer) {
        return buffer.readByte();
    }

    /**
     * Returns the ItemStack type declared by PacketBuffer.readNbt and passes on its IOException.
     */
    public static ItemStack readNbt(PacketBuffer buffer) throws IOException {
        return buffer.readNbt();
    }

    public static boolean release(PacketBuffer buffer) {
        return buffer.release();
    }

    public static int readableBytes(PacketBuffer buffer) {
        return buffer.readableBytes();
    }

    /**
     * This and readByteArrayInto call different PacketBuffer.readBytes overloads: one takes a
     * length, the other a destination array that receives the bytes.
     */
    public static ByteBuf readBytes(PacketBuffer buffer, int length) {
        return buffer.readBytes(length);
    }

    public static ByteBuf readByteArrayInto(PacketBuffer buffer, byte[] destination) {
        return buffer.readBytes(destination);
    }

    public static PacketBuffer writeNbt(PacketBuffer buffer, ItemStack value) {
        return buffer.writeNbt(value);
    }

    public static float readFloat(PacketBuffer buffer) {
        return buffer.readFloat();
    }

    public static ByteBuf writeFloat(PacketBuffer buffer, float value) {
        return buffer.writeFloat(value);
    }

    /**
     * A static call, so no buffer instance is needed.
     */
    public static int varIntSize(int value) {
        return PacketBuffer.varIntSize(value);
    }

    public static ByteBuf ensureWritable(PacketBuffer buffer, int minWritableBytes) {
        return buffer.ensureWritable(minWritableBytes);
    }

    /**
     * The writeBytes overloads get separate names here (writeBytesRange, writeBuffer,
     * writeByteArrayRange, writeByteArrayAll), which makes the chosen overload explicit at call
     * sites.
     */
    public static ByteBuf writeBytesRange(PacketBuffer buffer, ByteBuf source, int index, int length) {
        return buffer.writeBytes(source, index, length);
    }

    public static short readShort(PacketBuffer buffer) {
        return buffer.readShort();
    }

    public static ByteBuf writeShort(PacketBuffer buffer, int value) {
        return buffer.writeShort(value);
    }

    public static long readLong(PacketBuffer buffer) {
        return buffer.readLong();
    }

    public static ByteBuf writeLong(PacketBuffer buffer, long value) {
        return buffer.writeLong(value);
    }

    public static Enum readEnum(PacketBuffer buffer, Class enumClass) {
        return buffer.readEnum(enumClass);
    }

    public static PacketBuffer writeEnum(PacketBuffer buffer, Enum value) {
        return buffer.writeEnum(value);
    }

    public static byte[] readByteArray(PacketBuffer buffer) {
        return buffer.readByteArray();
    }

    /**
     * Unlike most writers here, this returns nothing and declares IOException.
     */
    public static void writeByteArray(PacketBuffer buffer, byte[] value) throws IOException {
        buffer.writeByteArray(value);
    }

    /**
     * The declared result is a ChatComponent, as PacketBuffer.readItemStack returns.
     */
    public static ChatComponent readItemStack(PacketBuffer buffer) throws IOException {
        return buffer.readItemStack();
    }

    public static PacketBuffer writeItemStack(PacketBuffer buffer, ChatComponent value) throws IOException {
        return buffer.writeItemStack(value);
    }

    public static int readUnsignedShort(PacketBuffer buffer) {
        return buffer.readUnsignedShort();
    }

    /**
     * Exposes writerIndex under the name getWriterIndex.
     */
    public static int getWriterIndex(PacketBuffer buffer) {
        return buffer.writerIndex();
    }

    public static ByteBuf writeBuffer(PacketBuffer buffer, ByteBuf source) {
        return buffer.writeBytes(source);
    }

    public static double readDouble(PacketBuffer buffer) {
        return buffer.readDouble();
    }

    public static ByteBuf writeDouble(PacketBuffer buffer, double value) {
        return buffer.writeDouble(value);
    }

    /**
     * The declared result is an NbtCompound, as PacketBuffer.readBlockPos returns; it may throw
     * IOException.
     */
    public static NbtCompound readBlockPos(PacketBuffer buffer) throws IOException {
        return buffer.readBlockPos();
    }

    public static PacketBuffer writeBlockPos(PacketBuffer buffer, NbtCompound value) {
        return buffer.writeBlockPos(value);
    }

    public static UUID readUuid(PacketBuffer buffer) {
        return buffer.readUuid();
    }

    public static PacketBuffer writeUuid(PacketBuffer buffer, UUID value) {
        return buffer.writeUuid(value);
    }

    public static long readVarLong(PacketBuffer buffer) {
        return buffer.readVarLong();
    }

    public static ByteBuf writeByteArrayRange(PacketBuffer buffer, byte[] source, int index, int length) {
        return buffer.writeBytes(source, index, length);
    }

    public static ByteBuf writeByteArrayAll(PacketBuffer buffer, byte[] source) {
        return buffer.writeBytes(source);
    }

    public static PacketBuffer writeVarLong(PacketBuffer buffer, long value) {
        return buffer.writeVarLong(value);
    }

    /**
     * A public setter, so any caller can clear the flag that the static block set.
     */
    public static void setInitialized(boolean value) {
        PacketBufferHelper.initialized = value;
    }

    public static boolean isInitialized() {
        return PacketBufferHelper.initialized;
    }

    /**
     * Plain negation of isInitialized.
     */
    public static boolean isNotInitialized() {
        return !isInitialized();
    }
}
