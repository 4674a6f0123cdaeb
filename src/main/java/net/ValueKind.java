package net;

/**
 * The kinds of value the rewriters name: the wire types of single fields, and the types of
 * entity data list entries.
 */
public class ValueKind {
    public static final PacketField<Integer> INT = DataKey.VAR_INT;
    public static final PacketField<String> STRING = DataKey.STRING;
    public static final PacketField<Boolean> BOOLEAN = DataKey.BOOLEAN;
    /** An item stack entry. */
    public static final TagType Slot = TagType.Slot;
    /** A block id entry; the list format ListKey reads has none, so no entry is of this kind. */
    public static final TagType BlockID = null;
}
