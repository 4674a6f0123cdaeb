package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import java.util.List;

/**
 * The tag, item and entity data list types, under the names the rewriters use. The gzip-compressed
 * forms (CompoundTagSerializer, ItemCodec(true)) are not held here: their classes cannot load.
 */
public class TagTypes2 {
    public static final PacketField<CompoundTag> NBT = DataKey.NBT;
    public static final PacketField<Slot3> ITEM = DataKey.ITEM, slotTags = DataKey.ITEM;
    public static final PacketField<List<ListEntry2>> itemTags = ListKey.METADATA_LIST, PLAYER_LIST = ListKey.METADATA_LIST;
}
