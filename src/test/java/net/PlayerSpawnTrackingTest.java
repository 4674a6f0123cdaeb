package net;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/**
 * SessionRef's entity rewriter (EntityPacketRewriter): a spawned player (SpawnPlayerHandler) is
 * tracked as the player type the rewriter names (the one its join game registers), its packet
 * passes as it came, and the tracked player is dropped when the server destroys it; a spawned
 * painting is tracked as a painting.
 */
class PlayerSpawnTrackingTest {
    @Test
    void spawnedPlayerIsTrackedAsAPlayer() throws Exception {
        SessionRef protocol = new SessionRef();
        protocol.initialize();
        Context2 connection = new Context2();

        ByteBuf spawn = Unpooled.buffer();
        PacketField.writeVarInt(spawn, 5);
        DataKey.UUID.write(spawn, new UUID(3L, 5L));
        spawn.writeDouble(1.5);
        spawn.writeDouble(64.0);
        spawn.writeDouble(-2.5);
        spawn.writeByte(10);
        spawn.writeByte(20);
        ClientboundPackets.passUnchanged(protocol, connection, ClientPlayPacket.SPAWN_PLAYER.ordinal(), spawn);
        EntityRewriterBase.Entities entities = connection.get(EntityRewriterBase.Entities.class);
        assertSame(EntityKind.PLAYER, entities.get(5));

        ByteBuf destroy = Unpooled.buffer();
        DataKey.VAR_INT_ARRAY.write(destroy, new int[] {5});
        ClientboundPackets.passUnchanged(protocol, connection, ClientPlayPacket.DESTROY_ENTITIES.ordinal(), destroy);
        assertNull(entities.get(5));

        // a painting's spawn, whose packet the rewriter names to its tracker (registerTracker), is tracked as a painting
        ByteBuf painting = Unpooled.buffer();
        PacketField.writeVarInt(painting, 7);
        PacketField.writeString(painting, "x");
        painting.writeLong(0L);
        painting.writeByte(2);
        ClientboundPackets.passUnchanged(protocol, connection, ClientPlayPacket.SPAWN_PAINTING.ordinal(), painting);
        assertSame(EntityKind.PAINTING, entities.get(7));
    }
}
