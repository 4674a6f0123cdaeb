package net;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity data list as the packets carry it, under the names the rewriters use, and the
 * chunk section codec. The list goes as Box writes it: its count (an int, as GenericArrayCodec
 * writes an array's length), then each entry as a byte holding its type in the top three bits
 * (the eight TagType carries) and its index in the other five, then the value. The entry's type
 * is the TagType of that number.
 */
public class ListKey {
    public static final PacketField<List<ListEntry2>> METADATA_LIST = PacketField.of("Metadata List", List.class, ListKey::readList, ListKey::writeList);
    public static final PacketField<List<ListEntry2>> METADATA = METADATA_LIST, LIST = METADATA_LIST, LIST_TYPE = METADATA_LIST,
            ITEMS = METADATA_LIST, items = METADATA_LIST, ENTRIES = METADATA_LIST, entries = METADATA_LIST;
    public static final PacketField<ChunkSection2> CODEC = Defaults2.defaultSerializer;

    static List<ListEntry2> readList(ByteBuf buf) throws Exception {
        List<ListEntry2> list = new ArrayList<>();
        for (int count = buf.readInt(); count > 0; --count) {
            int header = buf.readUnsignedByte();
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
        buf.writeInt(list.size());
        for (ListEntry2 entry : list) {
            Object kind = entry.getType();
            TagType type = kind instanceof TagType ? (TagType) kind : TagType.byId(PacketField.number(kind).intValue());
            buf.writeByte(type.getId() << 5 | entry.getId() & 31);
            type.getKey().write(buf, type.getKey().map(entry.getValue()));
        }
    }
}
