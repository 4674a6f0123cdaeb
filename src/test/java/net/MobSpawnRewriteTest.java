package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/**
 * MobSpawnRewriter's mob spawn packet (SlotAddWriter): the spawned entity is tracked in the
 * connection as the type of its type id, and the type id leaves as the rewriter maps it; the data
 * lists of a villager (15 dropped, 16 moved to 15) and a wandering trader (15 dropped) are rewritten.
 */
class MobSpawnRewriteTest {
    @Test
    void spawnMobTracksTheEntityType() throws Exception {
        TradeListProtocol protocol = new TradeListProtocol();
        MobSpawnRewriter rewriter = new MobSpawnRewriter(protocol);
        rewriter.flush();
        World4 connection = new World4(null, true);

        int typeId = FishType.PLAYER.ordinal();
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, 42);
        DataKey.UUID.write(in, new UUID(1L, 2L));
        PacketField.writeVarInt(in, typeId);
        Packet3 packet = new Packet3(PacketTypes.SPAWN_MOB.ordinal(), in, connection);
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);

        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        assertEquals(PacketTypes.SPAWN_MOB.ordinal(), PacketField.readVarInt(out));
        assertEquals(42, PacketField.readVarInt(out));
        assertEquals(new UUID(1L, 2L), DataKey.UUID.read(out));
        assertEquals(rewriter.mapId(typeId), PacketField.readVarInt(out));
        assertSame(FishType.PLAYER, connection.get(EntityRewriterBase.Entities.class).get(42));
    }

    private static void spawn(TradeListProtocol protocol, Context2 connection, int id, FishType type) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, id);
        DataKey.UUID.write(in, new UUID(0L, id));
        PacketField.writeVarInt(in, type.ordinal());
        ClientboundPackets.pass(protocol, connection, PacketTypes.SPAWN_MOB.ordinal(), in);
    }

    /** Sends entries 14, 15 and 16 (ints 1, 2, 3) for the entity; returns "index=value" of what leaves. */
    private static String data(TradeListProtocol protocol, Context2 connection, int id) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, id);
        in.writeInt(3);
        for (int index = 14; index <= 16; index++) {
            in.writeByte(TagType.Int.getId() << 5 | index);
            in.writeInt(index - 13);
        }
        ByteBuf out = ClientboundPackets.pass(protocol, connection, PacketTypes.ENTITY_METADATA.ordinal(), in);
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

    @Test
    void villagerAndTraderDataListsGetTheirRewrites() throws Exception {
        TradeListProtocol protocol = new TradeListProtocol();
        new MobSpawnRewriter(protocol).flush();
        World4 connection = new World4(null, true);
        spawn(protocol, connection, 1, FishType.VILLAGER);
        spawn(protocol, connection, 2, FishType.WANDERING_TRADER);
        assertEquals("14=1 15=3", data(protocol, connection, 1));
        assertEquals("14=1 16=3", data(protocol, connection, 2));
    }
}
