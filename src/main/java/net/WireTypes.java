package net;

import java.util.UUID;

/**
 * The wire types under the names some rewriters use; POSITION_NEW is the block position in the
 * layout with y in the low bits.
 */
public class WireTypes {
    public static final PacketField<Integer> VAR_INT = DataKey.VAR_INT;
    public static final PacketField<Integer> INT = DataKey.INT;
    public static final PacketField<Byte> BYTE = DataKey.BYTE;
    public static final PacketField<Short> UNSIGNED_BYTE = DataKey.UNSIGNED_BYTE;
    public static final PacketField<Short> SHORT = DataKey.SHORT;
    public static final PacketField<Double> DOUBLE = DataKey.DOUBLE;
    public static final PacketField<Float> FLOAT = DataKey.FLOAT;
    public static final PacketField<Boolean> BOOLEAN = DataKey.BOOLEAN;
    public static final PacketField<String> STRING = DataKey.STRING;
    public static final PacketField<UUID> UUID = DataKey.UUID;
    public static final PacketField<Slot3> ITEM = DataKey.ITEM;
    public static final PacketField<BlockPos> POSITION = DataKey.POSITION;
    public static final PacketField<BlockPos> POSITION_NEW = DataKey.newPosition(true);
}
