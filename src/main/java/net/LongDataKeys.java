package net;

/**
 * The long wire types under the names their callers use.
 */
public class LongDataKeys {
    public static final PacketField<Long> timestamp = DataKey.LONG;
}
