package net;

import java.util.List;

/** The entity data list field, under the name the entity tracker writes it by. */
public class ListDataKey {
    public static final PacketField<List<ListEntry2>> items = ListKey.METADATA_LIST;
}
