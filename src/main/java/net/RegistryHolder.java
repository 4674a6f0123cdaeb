package net;

import java.util.List;

/**
 * The entity data list type, under the name the rewriters use.
 */
public class RegistryHolder {
    public static final PacketField<List<ListEntry2>> listType = ListKey.METADATA_LIST;
}
