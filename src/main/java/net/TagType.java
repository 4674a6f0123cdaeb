package net;

import io.netty.buffer.ByteBuf;

/**
 * The types of entity data list entries, by the number the list carries for each and the wire
 * type its value is read with. BLOCK names the block kind of tag lists, DEFAULT the type a
 * container reports when it keeps none, NonExistent an entry the version does not carry; none
 * of them is carried in a data list.
 */
public enum TagType implements Palette {
    Byte(0, DataKey.BYTE),
    Short(1, DataKey.SHORT),
    Int(2, DataKey.INT),
    Float(3, DataKey.FLOAT),
    String(4, DataKey.STRING),
    Slot(5, DataKey.ITEM),
    Position(6, PacketField.of("Vector", int[].class, TagType::readInts, TagType::writeInts)),
    Rotation(7, PacketField.of("Rotation", float[].class, TagType::readFloats, TagType::writeFloats)),
    BLOCK(-1, DataKey.NOTHING),
    DEFAULT(-1, DataKey.NOTHING),
    NonExistent(-1, DataKey.NOTHING);

    private final int id;
    private final DataKey key;

    TagType(int id, DataKey key) {
        this.id = id;
        this.key = key;
    }

    public int getId() {
        return this.id;
    }

    public DataKey getKey() {
        return this.key;
    }

    /**
     * The type carried under that number, or null.
     */
    public static TagType byId(int id) {
        for (TagType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    private static int[] readInts(ByteBuf buf) {
        return new int[]{buf.readInt(), buf.readInt(), buf.readInt()};
    }

    private static void writeInts(ByteBuf buf, int[] value) {
        for (int i : value) {
            buf.writeInt(i);
        }
    }

    private static float[] readFloats(ByteBuf buf) {
        return new float[]{buf.readFloat(), buf.readFloat(), buf.readFloat()};
    }

    private static void writeFloats(ByteBuf buf, float[] value) {
        for (float f : value) {
            buf.writeFloat(f);
        }
    }
}
