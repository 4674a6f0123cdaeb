package net;

import java.util.List;

/**
 * The entity data list type, under the names the rewriters use.
 */
public class TypeKeys {
    public static final PacketField<List<ListEntry2>> listKey = ListKey.METADATA_LIST, METADATA_LIST = ListKey.METADATA_LIST;
}
