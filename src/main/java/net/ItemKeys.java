package net;

import java.util.List;

/**
 * The item and entity data list types, under the names the rewriters use.
 */
public class ItemKeys {
    public static final PacketField<Slot3> ITEM = DataKey.ITEM, STACK = DataKey.ITEM;
    public static final PacketField<List<ListEntry2>> METADATA_LIST = ListKey.METADATA_LIST;
}
