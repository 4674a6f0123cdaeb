package net;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity data list as the packets carry it, under the names the rewriters use, and the
 * chunk section codec. Each entry is a byte holding its type in the top three bits and its index
 * in the low five, then the value; the byte 127 ends the list. The entry's type is the TagType of
 * that number.
 */
public class ListKey {
    public static final PacketField<List<ListEntry2>> METADATA_LIST = PacketField.of("Metadata List", List.class, ListKey::readList, ListKey::writeList);
    public static final PacketField<List<ListEntry2>> METADATA = METADATA_LIST, LIST = METADATA_LIST, LIST_TYPE = METADATA_LIST,
            ITEMS = METADATA_LIST, items = METADATA_LIST, ENTRIES = METADATA_LIST, entries = METADATA_LIST;
    public static final PacketField<ChunkSection2> CODEC = Defaults2.defaultSerializer;

    private static final int END = 127;

    static List<ListEntry2> readList(ByteBuf buf) throws Exception {
        List<ListEntry2> list = new ArrayList<>();
        int header;
        while ((header = buf.readUnsignedByte()) != END) {
            TagType type = TagType.byId(header >> 5);
            if (type == null) {
                throw new IllegalArgumentException("Unknown data type " + (header >> 5));
            }
            list.add(new ListEntry2(header & 31, type, type.getKey().read(buf)));
        }
        return list;
    }

    /**
     * An entry's type is a TagType, or the number of one.
     */
    @SuppressWarnings("unchecked")
    static void writeList(ByteBuf buf, List<ListEntry2> list) throws Exception {
        for (ListEntry2 entry : list) {
            Object kind = entry.getType();
            TagType type = kind instanceof TagType ? (TagType) kind : TagType.byId(PacketField.number(kind).intValue());
            buf.writeByte(type.getId() << 5 | entry.getId() & 31);
            type.getKey().write(buf, type.getKey().map(entry.getValue()));
        }
        buf.writeByte(END);
    }
}
