package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.util.UUID;

/** Runs a packet sent to the client through a protocol's rewriters, as the translation layer does. */
final class ClientboundPackets {
    private ClientboundPackets() {
    }

    /** The packet as the client reads it off the wire: written, read into a fresh one, and nothing left over. */
    static <T extends BufferSerializer<?>> T received(T sent, T fresh) throws IOException {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        sent.write(buffer);
        fresh.read(buffer);
        assertEquals(0, buffer.readableBytes());
        return fresh;
    }

    /** What leaves, past its id, which must be the id it came with. */
    static ByteBuf pass(Registry4<?, ?, ?, ?> protocol, Context2 connection, int id, ByteBuf in) throws Exception {
        Packet3 packet = new Packet3(id, in, connection);
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        assertEquals(id, PacketField.readVarInt(out));
        return out;
    }

    /** The packet must leave as it came. */
    static void passUnchanged(Registry4<?, ?, ?, ?> protocol, Context2 connection, int id, ByteBuf in) throws Exception {
        String sent = ByteBufUtil.hexDump(in);
        assertEquals(sent, ByteBufUtil.hexDump(pass(protocol, connection, id, in)));
    }

    /** Spawns the entity of that id as the type of that type id, through the spawn packet of that id. */
    static void spawn(Registry4<?, ?, ?, ?> protocol, Context2 connection, int packetId, int id, int type) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, id);
        DataKey.UUID.write(in, new UUID(0L, id));
        PacketField.writeVarInt(in, type);
        pass(protocol, connection, packetId, in);
    }

    /**
     * Sends the entity's data list of three int entries, first to first + 2 holding 1, 2 and 3,
     * through the data packet of that id; returns "index=value" of what leaves.
     */
    static String data(Registry4<?, ?, ?, ?> protocol, Context2 connection, int packetId, int id, int first) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, id);
        in.writeInt(3);
        for (int index = first; index <= first + 2; index++) {
            in.writeByte(TagType.Int.getId() << 5 | index);
            in.writeInt(index - first + 1);
        }
        ByteBuf out = pass(protocol, connection, packetId, in);
        assertEquals(id, PacketField.readVarInt(out));
        StringBuilder left = new StringBuilder();
        for (int count = out.readInt(); count > 0; count--) {
            int header = out.readUnsignedByte();
            assertEquals(TagType.Int.getId(), header >> 5);
            left.append(header & 31).append('=').append(out.readInt()).append(' ');
        }
        assertEquals(0, out.readableBytes());
        return left.toString().trim();
    }
}
