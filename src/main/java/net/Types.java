package net;

/** The wire types under the names the scoreboard and chunk rewriters use. */
public class Types {
    public static final PacketField<Byte> BYTE = DataKey.BYTE;
    public static final PacketField<Short> SHORT = DataKey.SHORT;
    public static final PacketField<Integer> INT = DataKey.INT;
    public static final PacketField<String> STRING = DataKey.STRING;
}
