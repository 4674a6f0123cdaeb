package net;

/**
 * The long wire types under the names their callers use: the border's transition time is a var-long,
 * as the client's own border packet (StateData) writes it.
 */
public class LongDataKeys {
    public static final PacketField<Long> timestamp = PacketField.of("VarLong", Long.class, buf -> new PacketBuffer(buf).readVarLong(), (buf, v) -> new PacketBuffer(buf).writeVarLong(PacketField.number(v).longValue()));
}
