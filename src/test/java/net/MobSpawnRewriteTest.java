package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/**
 * MobSpawnRewriter's mob spawn packet (SlotAddWriter): the spawned entity is tracked in the
 * connection as the type of its type id, and the type id leaves as the rewriter maps it.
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
}
