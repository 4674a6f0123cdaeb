package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/**
 * MobSpawnRewriter's mob spawn packet (SlotAddWriter): the spawned entity is tracked in the
 * connection as the type of its type id, and the type id leaves as the rewriter maps it; a spawned
 * object (SpawnEntityNoRewriteHandler) is tracked as its type as well; the data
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
        // the rewriter names no type mapping, so the id leaves as it came
        assertEquals(typeId, PacketField.readVarInt(out));
        assertSame(FishType.PLAYER, connection.get(EntityRewriterBase.Entities.class).get(42));

        // an object's spawn (SpawnEntityNoRewriteHandler) is tracked as its type too
        ClientboundPackets.spawn(protocol, connection, PacketTypes.SPAWN_ENTITY.ordinal(), 9, FishType.MINECART.ordinal());
        assertSame(FishType.MINECART, connection.get(EntityRewriterBase.Entities.class).get(9));

        // a mob of the first type id past the known kinds passes, tracked as no kind
        ClientboundPackets.spawn(protocol, connection, PacketTypes.SPAWN_MOB.ordinal(), 10, FishType.values().length);
        assertNull(connection.get(EntityRewriterBase.Entities.class).get(10));
    }

    @Test
    void villagerAndTraderDataListsGetTheirRewrites() throws Exception {
        TradeListProtocol protocol = new TradeListProtocol();
        new MobSpawnRewriter(protocol).flush();
        World4 connection = new World4(null, true);
        ClientboundPackets.spawn(protocol, connection, PacketTypes.SPAWN_MOB.ordinal(), 1, FishType.VILLAGER.ordinal());
        ClientboundPackets.spawn(protocol, connection, PacketTypes.SPAWN_MOB.ordinal(), 2, FishType.WANDERING_TRADER.ordinal());
        // entries 14, 15 and 16 hold 1, 2 and 3
        assertEquals("14=1 15=3", ClientboundPackets.data(protocol, connection, PacketTypes.ENTITY_METADATA.ordinal(), 1, 14));
        assertEquals("14=1 16=3", ClientboundPackets.data(protocol, connection, PacketTypes.ENTITY_METADATA.ordinal(), 2, 14));
    }
}
