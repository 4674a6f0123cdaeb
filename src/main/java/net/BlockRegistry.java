package net;

import java.util.List;

/**
 * The entity data list type under the names the rewriters use, and a set of rewriters other
 * classes keep here.
 */
public class BlockRegistry {
    public static final PacketField<List<ListEntry2>> DEFAULT = ListKey.METADATA_LIST, ENTRY_LIST = ListKey.METADATA_LIST,
            METADATA_LIST = ListKey.METADATA_LIST, listType = ListKey.METADATA_LIST, metadataList = ListKey.METADATA_LIST;

    private static Logger2[] markers;

    public static Logger2[] getMarkers() { return markers; }
    public static void setMarkers(Logger2[] value) { markers = value; }
    public static Logger2[] getLoggers() { return markers; }
}
