package net;

import java.util.List;

/**
 * The entity data list type, under the name the rewriters use.
 */
public class Codecs {
    public static final PacketField<List<ListEntry2>> DEFAULT = ListKey.METADATA_LIST;
}
