package net;

import com.google.gson.JsonElement;
import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import io.netty.buffer.ByteBuf;

import java.util.UUID;

/**
 * A wire type of the packet rewriters: it reads one value of its class from a buffer and writes
 * one back. The shared instances below are the types the rewriters map packet fields with; the
 * lower-case and descriptive names are the same instances under the names their callers use.
 */
public abstract class DataKey<T> {
    public static final PacketField<Byte> BYTE = newByte();
    public static final PacketField<Short> UNSIGNED_BYTE = PacketField.of("Unsigned Byte", Short.class, ByteBuf::readUnsignedByte, (buf, v) -> buf.writeByte(PacketField.number(v).intValue()));
    public static final ShortSerializer SHORT = new ShortSerializer();
    public static final PacketField<Integer> UNSIGNED_SHORT = new IntegerCodec();
    public static final PacketField<Integer> INT = newInt();
    public static final PacketField<Integer> VAR_INT = newVarInt();
    public static final PacketField<Long> LONG = PacketField.of("Long", Long.class, ByteBuf::readLong, (buf, v) -> buf.writeLong(PacketField.number(v).longValue()));
    public static final PacketField<Float> FLOAT = PacketField.of("Float", Float.class, ByteBuf::readFloat, (buf, v) -> buf.writeFloat(PacketField.number(v).floatValue()));
    public static final PacketField<Double> DOUBLE = newDouble();
    public static final PacketField<Boolean> BOOLEAN = PacketField.of("Boolean", Boolean.class, ByteBuf::readBoolean, (buf, v) -> buf.writeBoolean(PacketField.number(v).intValue() != 0));
    public static final PacketField<String> STRING = newString();
    public static final PacketField<UUID> UUID = PacketField.of("UUID", UUID.class, buf -> new UUID(buf.readLong(), buf.readLong()), (buf, v) -> buf.writeLong(v.getMostSignificantBits()).writeLong(v.getLeastSignificantBits()));
    public static final PacketField<UUID> UUID_INT_ARRAY = PacketField.of("UUID IntArray", UUID.class, PacketField::readIntArrayUuid, PacketField::writeIntArrayUuid);
    public static final PacketField<BlockPos> POSITION = newPosition(false);
    public static final PacketField<BlockPos> OPTIONAL_POSITION = PacketField.of("Optional Position", BlockPos.class, buf -> buf.readBoolean() ? POSITION.read(buf) : null, (buf, v) -> { buf.writeBoolean(v != null); if (v != null) POSITION.write(buf, v); });
    public static final PacketField<byte[]> BYTE_ARRAY = new ByteArrayCodec();
    public static final PacketField<byte[]> REMAINING_BYTES = PacketField.of("Remaining Bytes", byte[].class, PacketField::readRemaining, ByteBuf::writeBytes);
    public static final PacketField<int[]> VAR_INT_ARRAY = PacketField.of("VarInt Array", int[].class, buf -> PacketField.readIntArray(buf, true), (buf, v) -> PacketField.writeIntArray(buf, v, true));
    public static final PacketField<int[]> INT_ARRAY = PacketField.of("Int Array", int[].class, buf -> PacketField.readIntArray(buf, false), (buf, v) -> PacketField.writeIntArray(buf, v, false));
    public static final PacketField<String[]> STRING_ARRAY = PacketField.of("String Array", String[].class, PacketField::readStringArray, PacketField::writeStringArray);
    public static final PacketField<CompoundTag> NBT = PacketField.of("NBT", CompoundTag.class, PacketField::readNbt, PacketField::writeNbt);
    public static final PacketField<Slot3> ITEM = PacketField.of("Item", Slot3.class, buf -> PacketField.readItem(buf, true), (buf, v) -> PacketField.writeItem(buf, v, true));
    public static final PacketField<Slot3> FLAT_ITEM = PacketField.of("Flat Item", Slot3.class, buf -> PacketField.readItem(buf, false), (buf, v) -> PacketField.writeItem(buf, v, false));
    /** ItemArrayCodec, made for each value read or written, so that DataKey still loads though ItemArrayCodec cannot. */
    public static final PacketField<Slot3[]> ITEM_ARRAY = PacketField.of("Item Array", Slot3[].class, buf -> new ItemArrayCodec(false).read(buf), (buf, v) -> new ItemArrayCodec(false).write(buf, v));
    public static final PacketField<Slot3[]> FLAT_ITEM_ARRAY = PacketField.itemArray("Flat Item Array", FLAT_ITEM);
    public static final PacketField<JsonElement> COMPONENT = new JsonElementCodec();
    public static final PacketField<Void> NOTHING = PacketField.of("Nothing", Void.class, buf -> null, (buf, v) -> { });

    // The same types under the names their callers use.
    public static final PacketField<Integer> INDEX = VAR_INT, index = VAR_INT, INTEGER = VAR_INT, id = VAR_INT, counter = VAR_INT, count = VAR_INT,
            INT_VALUES = VAR_INT, ENTITY_ID = VAR_INT, SIZE = VAR_INT, MAPPED_ID = VAR_INT, COUNT_KEY = VAR_INT, O = VAR_INT, MODE = VAR_INT,
            COUNT = VAR_INT, INT_VALUE = VAR_INT, OBJECT = VAR_INT, BLOCK_ID = VAR_INT, FLAGS = VAR_INT, slot = VAR_INT, cursor = VAR_INT,
            skip = VAR_INT, marker = VAR_INT, MARKER = VAR_INT, TICK_KEY = VAR_INT, TARGET_TYPE = VAR_INT, SOURCE_TYPE = VAR_INT,
            ENTITY_DATA = VAR_INT, ID = VAR_INT, typeField = VAR_INT, FIELD_I = VAR_INT, FIELD_O = VAR_INT, DATA_TYPE = VAR_INT, OBJECT_DATA = VAR_INT,
            countKey = VAR_INT, I = VAR_INT, ACTION = VAR_INT, EXTRA_DATA = VAR_INT, SKIPPED_VALUE = VAR_INT, SKIPPED = VAR_INT, p = VAR_INT,
            ACTION_DATA = VAR_INT, SOURCE = VAR_INT,
            intKey = INT, INT_KEY = INT, key = INT, CHUNK_COORD = INT, INT_FIELD = INT, intField = INT, COORD = INT, NUMBER = INT, DIMENSION = INT;
    public static final PacketField<Short> COORDINATE = SHORT, SECONDARY_SHORT = SHORT, PRIMARY_SHORT = UNSIGNED_BYTE, SHORT_ID = SHORT, PROGRESS = SHORT,
            COUNTER = SHORT, SHORT_KEY = SHORT, M = SHORT, sizeKey = SHORT, typeKey = SHORT, size = SHORT, RESET_STATE = SHORT, code = UNSIGNED_BYTE,
            SLOT_INDEX = SHORT, SHORT_FIELD = SHORT, LENGTH = SHORT, SHORT_VALUE = SHORT, SHORT_TYPE = SHORT, SHORT_INDEX = SHORT, stackKey = SHORT,
            action = UNSIGNED_BYTE, shortField = SHORT;
    public static final PacketField<Byte> mode = BYTE, BYTE_FLAGS = BYTE, ANGLE = BYTE, BYTE_VALUE = BYTE, BYTE_VALUES = BYTE, BYTE_FIELD = BYTE,
            k = BYTE, slotKey = BYTE, kind = BYTE, OFFSET = BYTE, TYPE = BYTE, BYTE_FLAG = BYTE, ENTITY_TYPE = BYTE, byteField = BYTE;
    public static final PacketField<Boolean> flag = BOOLEAN, ENTRY = BOOLEAN, FLAG = BOOLEAN, ENABLED = BOOLEAN, CHECK = BOOLEAN, BOOL_VALUE = BOOLEAN,
            BOOL = BOOLEAN, toggle = BOOLEAN, flagKey = BOOLEAN;
    public static final PacketField<String> TEXT = STRING, name = STRING, KEY = STRING, VALUE = STRING, NAME = STRING, token = STRING, l = STRING,
            text = STRING, BYTES = STRING, STRING_VALUE = STRING, stringField = STRING, nameKey = STRING, output = STRING;
    public static final PacketField<Double> amount = DOUBLE, position = DOUBLE;
    public static final PacketField<Float> VECTOR = FLOAT, FLOAT_VALUE = FLOAT, B = FLOAT, FIELD_B = FLOAT, floatField = FLOAT;
    public static final PacketField<Long> PRIMARY = LONG;
    public static final PacketField<UUID> PLAYER_ID = UUID, HEADER = UUID, uuidField = UUID;
    public static final PacketField<BlockPos> BLOCK_POS = POSITION, POS_KEY = POSITION, OPTIONAL = OPTIONAL_POSITION;
    public static final PacketField<Slot3> stack = ITEM, SLOT = ITEM, SECONDARY = ITEM;
    public static final PacketField<Slot3[]> SLOT_ARRAY = ITEM_ARRAY;
    public static final PacketField<JsonElement> JSON = COMPONENT, JSON_DATA = COMPONENT, jsonKey = COMPONENT, JSON_ELEMENT = COMPONENT;
    public static final PacketField<CompoundTag> tag = NBT;
    public static final PacketField<String[]> names = STRING_ARRAY;
    public static final PacketField<int[]> VALUES = VAR_INT_ARRAY;
    public static final PacketField<byte[]> bytesKey = BYTE_ARRAY, BUFFER = BYTE_ARRAY, PAYLOAD = REMAINING_BYTES, DATA = REMAINING_BYTES,
            ARRAY_KEY = REMAINING_BYTES, BLOCK_RECORDS = REMAINING_BYTES, END = REMAINING_BYTES, BLOCK_CHANGE_RECORD_ARRAY = REMAINING_BYTES;
    public static final PacketField<Void> clearKey = NOTHING;

    private final String name_;
    private final Class<?> type;

    protected DataKey(String name, Class<?> type) {
        this.name_ = name;
        this.type = type;
    }

    protected DataKey(Class<?> type) {
        this(type.getSimpleName(), type);
    }

    public String getName() {
        return this.name_;
    }

    public Class<?> getType() {
        return this.type;
    }

    /**
     * Reads one value; types that name this step decode() override that instead.
     */
    public T read(ByteBuf buf) throws Exception {
        return this.decode(buf);
    }

    /**
     * Writes one value; types that name this step encode() override that instead.
     */
    public void write(ByteBuf buf, T value) throws Exception {
        this.encode(buf, value);
    }

    public T decode(ByteBuf buf) throws Exception {
        throw new UnsupportedOperationException("Type " + this.name_ + " cannot be read");
    }

    public void encode(ByteBuf buf, T value) throws Exception {
        throw new UnsupportedOperationException("Type " + this.name_ + " cannot be written");
    }

    /**
     * Converts a value read under another type to this type's class: numbers to the number
     * class, booleans to 1 or 0 and back, text to a UUID and back; a type that carries nothing
     * (Void) gives null; anything else is cast.
     */
    @SuppressWarnings("unchecked")
    public T map(Object value) {
        if (this.type == Void.class) {
            return null;
        }
        if (value == null || this.type.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Boolean && Number.class.isAssignableFrom(this.type)) {
            value = ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (this.type == Byte.class) return (T) Byte.valueOf(number.byteValue());
            if (this.type == Short.class) return (T) Short.valueOf(number.shortValue());
            if (this.type == Integer.class) return (T) Integer.valueOf(number.intValue());
            if (this.type == Long.class) return (T) Long.valueOf(number.longValue());
            if (this.type == Float.class) return (T) Float.valueOf(number.floatValue());
            if (this.type == Double.class) return (T) Double.valueOf(number.doubleValue());
            if (this.type == Boolean.class) return (T) Boolean.valueOf(number.intValue() != 0);
        }
        if (value instanceof String && this.type == UUID.class) {
            return (T) java.util.UUID.fromString((String) value);
        }
        if (value instanceof java.util.UUID && this.type == String.class) {
            return (T) value.toString();
        }
        return (T) this.type.cast(value);
    }

    static PacketField<Byte> newByte() {
        return PacketField.of("Byte", Byte.class, ByteBuf::readByte, (buf, v) -> buf.writeByte(PacketField.number(v).intValue()));
    }

    static PacketField<Integer> newInt() {
        return PacketField.of("Integer", Integer.class, ByteBuf::readInt, (buf, v) -> buf.writeInt(PacketField.number(v).intValue()));
    }

    static PacketField<Integer> newVarInt() {
        return PacketField.of("VarInt", Integer.class, PacketField::readVarInt, (buf, v) -> PacketField.writeVarInt(buf, PacketField.number(v).intValue()));
    }

    static PacketField<String> newString() {
        return PacketField.of("String", String.class, PacketField::readString, (buf, v) -> PacketField.writeString(buf, String.valueOf(v)));
    }

    static PacketField<Double> newDouble() {
        return PacketField.of("Double", Double.class, ByteBuf::readDouble, (buf, v) -> buf.writeDouble(PacketField.number(v).doubleValue()));
    }

    /**
     * The packed block position; the newer layout keeps y in the low bits, the older one z.
     */
    static PacketField<BlockPos> newPosition(boolean yLast) {
        return PacketField.of(yLast ? "Position1_14" : "Position", BlockPos.class, buf -> PacketField.readPosition(buf, yLast), (buf, v) -> PacketField.writePosition(buf, v, yLast));
    }

    /**
     * Two types are the same when they are of one class under one name, so that an instance
     * built again for another name still finds the values written under the first.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other != null && other.getClass() == this.getClass() && this.name_.equals(((DataKey<?>) other).name_);
    }

    @Override
    public int hashCode() {
        return this.name_.hashCode();
    }

    @Override
    public String toString() {
        return this.name_;
    }
}
