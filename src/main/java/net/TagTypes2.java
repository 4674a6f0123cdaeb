package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import java.util.List;

/**
 * The tag, item and entity data list types, under the names the rewriters use. The gzip-compressed
 * tag and item (COMPRESSED_NBT, COMPRESSED_ITEM) hand each value to a new CompoundTagSerializer or
 * ItemCodec, so this class still loads though those cannot (they throw when a compressed value is
 * read or written).
 */
public class TagTypes2 {
    public static final PacketField<CompoundTag> NBT = new CompoundTagCodec();
    public static final PacketField<CompoundTag> COMPRESSED_NBT = PacketField.of("COMPRESSED_NBT", CompoundTag.class, buf -> new CompoundTagSerializer().read(buf), (buf, v) -> new CompoundTagSerializer().write(buf, v));
    public static final PacketField<Slot3> ITEM = DataKey.ITEM, slotTags = DataKey.ITEM;
    public static final PacketField<Slot3> COMPRESSED_ITEM = PacketField.of("COMPRESSED_ITEM", Slot3.class, buf -> new ItemCodec(true).read(buf), (buf, v) -> new ItemCodec(true).write(buf, v));
    public static final PacketField<List<ListEntry2>> itemTags = ListKey.METADATA_LIST, PLAYER_LIST = ListKey.METADATA_LIST;
}
