package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

/**
 * The wire types the legacy packet rewriters read and write fields with; each is one of the shared
 * DataKey instances.
 */
public class FieldType {
    public static final PacketField<Integer> INT = DataKey.INT;
    public static final PacketField<Short> SHORT = DataKey.SHORT;
    public static final PacketField<Byte> BYTE = DataKey.BYTE;
    public static final PacketField<Float> FLOAT = DataKey.FLOAT;
    public static final PacketField<byte[]> BYTE_ARRAY = DataKey.BYTE_ARRAY;
    // the length of a following array, written as a short
    public static final PacketField<Short> LENGTH_SHORT = DataKey.SHORT;
    // a text field passed on unchanged
    public static final PacketField<String> FORWARDED_VALUE = DataKey.STRING;
    public static final PacketField<BlockPos> POSITION = DataKey.POSITION;
    // the tag a block entity update carries
    public static final PacketField<CompoundTag> ACTION_RESULT = DataKey.NBT;
}
