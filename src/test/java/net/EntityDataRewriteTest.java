package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.function.IntUnaryOperator;
import org.junit.jupiter.api.Test;

/**
 * SessionRef's entity rewriter (EntityPacketRewriter): spawned entities are tracked by type, the
 * client's own player (join game) outlives a respawn, and the data lists of tracked entities get
 * the type's rewrites (arrows drop entry 7, spectral arrows and tridents move 8 to 7, a minecart's
 * entry 9 is a block id and goes through the mappings); other types, and entities destroyed,
 * keep their lists.
 */
class EntityDataRewriteTest {
    private static SessionRef protocol() {
        SessionRef protocol = new SessionRef() {
            @Override
            public Object getMappings() {
                return (IntUnaryOperator) id -> id + 100;
            }
        };
        protocol.initialize();
        return protocol;
    }

    private static void spawn(SessionRef protocol, Context2 connection, int id, EntityKind kind) throws Exception {
        ClientboundPackets.spawn(protocol, connection, ClientPlayPacket.SPAWN_ENTITY.ordinal(), id, kind.ordinal());
    }

    /** Sends entries 7, 8 and 9 (ints 1, 2, 3) for the entity; returns "index=value" of what leaves. */
    private static String data(SessionRef protocol, Context2 connection, int id) throws Exception {
        return ClientboundPackets.data(protocol, connection, ClientPlayPacket.ENTITY_METADATA.ordinal(), id, 7);
    }

    @Test
    void dataListsGetTheirTypesRewrites() throws Exception {
        SessionRef protocol = protocol();
        Context2 connection = new Context2();
        spawn(protocol, connection, 1, EntityKind.ABSTRACT_ARROW);
        spawn(protocol, connection, 2, EntityKind.SPECTRAL_ARROW);
        spawn(protocol, connection, 3, EntityKind.MINECART_ABSTRACT);
        spawn(protocol, connection, 4, EntityKind.FALLING_BLOCK);
        spawn(protocol, connection, 5, EntityKind.TRIDENT);
        // a type id past the known kinds is tracked as no type
        ClientboundPackets.spawn(protocol, connection, ClientPlayPacket.SPAWN_ENTITY.ordinal(), 6, EntityKind.values().length);
        assertEquals("8=2 9=3", data(protocol, connection, 1));
        assertEquals("7=2 9=3", data(protocol, connection, 2));
        assertEquals("7=1 8=2 9=103", data(protocol, connection, 3));
        assertEquals("7=1 8=2 9=3", data(protocol, connection, 4));
        assertEquals("7=2 9=3", data(protocol, connection, 5));
        assertEquals("7=1 8=2 9=3", data(protocol, connection, 6));
        // the session's own protocol has no mapping data (null): the minecart's block id is kept
        SessionRef unmapped = new SessionRef();
        unmapped.initialize();
        Context2 plain = new Context2();
        spawn(unmapped, plain, 3, EntityKind.MINECART_ABSTRACT);
        assertEquals("7=1 8=2 9=3", data(unmapped, plain, 3));

        // a destroyed entity is no longer tracked: its list passes as it came
        ByteBuf destroy = Unpooled.buffer();
        DataKey.VAR_INT_ARRAY.write(destroy, new int[] {2});
        ClientboundPackets.pass(protocol, connection, ClientPlayPacket.DESTROY_ENTITIES.ordinal(), destroy);
        assertEquals("7=1 8=2 9=3", data(protocol, connection, 2));
    }

    @Test
    void ownPlayerOutlivesARespawn() throws Exception {
        SessionRef protocol = protocol();
        Context2 connection = new Context2();
        // the join game comes first on a new connection
        ByteBuf join = Unpooled.buffer();
        join.writeInt(42);
        join.writeByte(1);
        ClientboundPackets.pass(protocol, connection, ClientPlayPacket.JOIN_GAME.ordinal(), join);
        spawn(protocol, connection, 5, EntityKind.FALLING_BLOCK);
        ByteBuf respawn = Unpooled.buffer();
        respawn.writeInt(-1);
        ClientboundPackets.pass(protocol, connection, ClientPlayPacket.RESPAWN.ordinal(), respawn);

        EntityRewriterBase.Entities entities = connection.get(EntityRewriterBase.Entities.class);
        assertSame(EntityKind.PLAYER, entities.get(42));
        assertNull(entities.get(5));
    }
}
