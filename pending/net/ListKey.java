package net;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity data list as the packets carry it, under the names the rewriters use, and the
 * chunk section codec. Each entry is a byte holding its type in the top three bits and its index
 * in the low five, then the value; the byte 127 ends the list. The entry's type is that number.
 */
public class ListKey {
    public static final PacketField<List<ListEntry2>> METADATA_LIST = PacketField.of("Metadata List", List.class, ListKey::readList, ListKey::writeList);
    public static final PacketField<List<ListEntry2>> METADATA = METADATA_LIST, LIST = METADATA_LIST, LIST_TYPE = METADATA_LIST,
            ITEMS = METADATA_LIST, items = METADATA_LIST, ENTRIES = METADATA_LIST, entries = METADATA_LIST;
    public static final PacketField<ChunkSection2> CODEC = Defaults2.defaultSerializer;

    private static final int END = 127;

    static List<ListEntry2> readList(ByteBuf buf) {
        List<ListEntry2> list = new ArrayList<>();
        int header;
        while ((header = buf.readUnsignedByte()) != END) {
            int type = header >> 5;
            list.add(new ListEntry2(header & 31, type, readValue(buf, type)));
        }
        return list;
    }

    static void writeList(ByteBuf buf, List<ListEntry2> list) {
        for (ListEntry2 entry : list) {
            int type = PacketField.number(entry.getType()).intValue();
            buf.writeByte(type << 5 | entry.getId() & 31);
            writeValue(buf, type, entry.getValue());
        }
        buf.writeByte(END);
    }

    private static Object readValue(ByteBuf buf, int type) {
        switch (type) {
            case 0: return buf.readByte();
            case 1: return buf.readShort();
            case 2: return buf.readInt();
            case 3: return buf.readFloat();
            case 4: return PacketField.readString(buf);
            case 5: return PacketField.readItem(buf, true);
            case 6: return new int[]{buf.readInt(), buf.readInt(), buf.readInt()};
            case 7: return new float[]{buf.readFloat(), buf.readFloat(), buf.readFloat()};
            default: throw new IllegalArgumentException("Unknown data type " + type);
        }
    }

    private static void writeValue(ByteBuf buf, int type, Object value) {
        switch (type) {
            case 0: buf.writeByte(PacketField.number(value).intValue()); break;
            case 1: buf.writeShort(PacketField.number(value).intValue()); break;
            case 2: buf.writeInt(PacketField.number(value).intValue()); break;
            case 3: buf.writeFloat(PacketField.number(value).floatValue()); break;
            case 4: PacketField.writeString(buf, (String) value); break;
            case 5: PacketField.writeItem(buf, (Slot3) value, true); break;
            case 6:
                for (int i : (int[]) value) buf.writeInt(i);
                break;
            case 7:
                for (float f : (float[]) value) buf.writeFloat(f);
                break;
            default: throw new IllegalArgumentException("Unknown data type " + type);
        }
    }
}
