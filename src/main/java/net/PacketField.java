package net;

import com.github.steveice10.opennbt.NBTIO;
import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A wire type that a rewriter maps packet fields with. The shared instances are inherited from
 * DataKey; the few below read differently under this name than under DataKey's.
 */
public abstract class PacketField<T> extends DataKey<T> {
    public static final PacketField<Byte> FLAG = newByte();
    public static final PacketField<Double> VALUE = newDouble();
    public static final PacketField<Integer> PAYLOAD = newVarInt(), SLOT = newVarInt();
    /** DelegatingListener's count: the int DelegatingActionList maps (DataKey.INT's wire type; DataKey.COUNTER is a short). */
    public static final PacketField<Integer> COUNTER = newInt();
    public static final PacketField<BlockPos> position = newPosition(false);
    public static final PacketField<String> key = newString();

    private static final int MAX_STRING_LENGTH = 32767;

    protected PacketField(String name, Class<?> type) {
        super(name, type);
    }

    protected PacketField(Class<?> type) {
        super(type);
    }

    interface Reader<T> {
        T read(ByteBuf buf) throws Exception;
    }

    interface Writer<T> {
        void write(ByteBuf buf, T value) throws Exception;
    }

    static <T> PacketField<T> of(String name, Class<?> type, Reader<T> reader, Writer<T> writer) {
        return new PacketField<T>(name, type) {
            @Override
            public T read(ByteBuf buf) throws Exception {
                return reader.read(buf);
            }

            @Override
            public void write(ByteBuf buf, T value) throws Exception {
                writer.write(buf, value);
            }
        };
    }

    /**
     * A count as a short followed by that many elements.
     */
    static PacketField<Slot3[]> itemArray(String name, PacketField<Slot3> element) {
        return of(name, Slot3[].class, buf -> {
            Slot3[] items = new Slot3[buf.readShort()];
            for (int i = 0; i < items.length; i++) {
                items[i] = element.read(buf);
            }
            return items;
        }, (buf, items) -> {
            buf.writeShort(items.length);
            for (Slot3 item : items) {
                element.write(buf, item);
            }
        });
    }

    /**
     * Booleans count as 1 or 0, so a flag can be written under a number type.
     */
    static Number number(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return (Number) value;
    }

    static int readVarInt(ByteBuf buf) {
        int value = 0;
        int shift = 0;
        byte current;
        do {
            if (shift >= 35) {
                throw new IllegalArgumentException("VarInt too big");
            }
            current = buf.readByte();
            value |= (current & 0x7F) << shift;
            shift += 7;
        } while ((current & 0x80) != 0);
        return value;
    }

    static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    static String readString(ByteBuf buf) {
        int length = readVarInt(buf);
        if (length < 0 || length > MAX_STRING_LENGTH * 4 || length > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid string length " + length);
        }
        String value = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.skipBytes(length);
        if (value.length() > MAX_STRING_LENGTH) {
            throw new IllegalArgumentException("String too long: " + value.length());
        }
        return value;
    }

    static void writeString(ByteBuf buf, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    static UUID readIntArrayUuid(ByteBuf buf) {
        long most = (long) buf.readInt() << 32 | buf.readInt() & 0xFFFFFFFFL;
        long least = (long) buf.readInt() << 32 | buf.readInt() & 0xFFFFFFFFL;
        return new UUID(most, least);
    }

    static void writeIntArrayUuid(ByteBuf buf, UUID value) {
        buf.writeInt((int) (value.getMostSignificantBits() >> 32)).writeInt((int) value.getMostSignificantBits());
        buf.writeInt((int) (value.getLeastSignificantBits() >> 32)).writeInt((int) value.getLeastSignificantBits());
    }

    static BlockPos readPosition(ByteBuf buf, boolean yLast) {
        long packed = buf.readLong();
        int x = (int) (packed >> 38);
        int y = yLast ? (int) (packed << 52 >> 52) : (int) (packed << 26 >> 52);
        int z = yLast ? (int) (packed << 26 >> 38) : (int) (packed << 38 >> 38);
        return new BlockPos(x, y, z);
    }

    static void writePosition(ByteBuf buf, BlockPos pos, boolean yLast) {
        long x = pos.getDepth() & 0x3FFFFFFL;
        long y = pos.getHeight() & 0xFFFL;
        long z = pos.getCount() & 0x3FFFFFFL;
        buf.writeLong(yLast ? x << 38 | z << 12 | y : x << 38 | y << 26 | z);
    }

    static byte[] readRemaining(ByteBuf buf) {
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        return bytes;
    }

    /**
     * A VarInt count, then VarInts or four-byte ints.
     */
    static int[] readIntArray(ByteBuf buf, boolean varInts) {
        int length = readVarInt(buf);
        if (length < 0 || length > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid array length " + length);
        }
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = varInts ? readVarInt(buf) : buf.readInt();
        }
        return values;
    }

    static void writeIntArray(ByteBuf buf, int[] values, boolean varInts) {
        writeVarInt(buf, values.length);
        for (int value : values) {
            if (varInts) {
                writeVarInt(buf, value);
            } else {
                buf.writeInt(value);
            }
        }
    }

    static String[] readStringArray(ByteBuf buf) {
        int length = readVarInt(buf);
        if (length < 0 || length > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid array length " + length);
        }
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            values[i] = readString(buf);
        }
        return values;
    }

    static void writeStringArray(ByteBuf buf, String[] values) {
        writeVarInt(buf, values.length);
        for (String value : values) {
            writeString(buf, value);
        }
    }

    /**
     * A named tag; a single end byte stands for no tag.
     */
    static CompoundTag readNbt(ByteBuf buf) {
        return (CompoundTag) NBTIO.readTag(new ByteBufInputStream(buf));
    }

    static void writeNbt(ByteBuf buf, CompoundTag tag) {
        NBTIO.writeTag(new ByteBufOutputStream(buf), tag);
    }

    /**
     * A short id (negative for an empty slot), the count, the damage when the format has one,
     * and the tag.
     */
    static Slot3 readItem(ByteBuf buf, boolean withData) {
        short id = buf.readShort();
        if (id < 0) {
            return null;
        }
        byte amount = buf.readByte();
        short data = withData ? buf.readShort() : 0;
        return new Slot3(id, amount, data, readNbt(buf));
    }

    static void writeItem(ByteBuf buf, Slot3 item, boolean withData) {
        if (item == null) {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(item.getId());
        buf.writeByte(item.getAmount());
        if (withData) {
            buf.writeShort(item.getData());
        }
        writeNbt(buf, item.getTag());
    }
}
