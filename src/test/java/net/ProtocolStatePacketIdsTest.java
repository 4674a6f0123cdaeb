package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import java.util.function.IntUnaryOperator;
import org.junit.jupiter.api.Test;

/**
 * ProtocolState's clientbound packets arrive under the ids of its own packet types (PacketTypes);
 * its spawn and item registrars (SpawnPacketRegistry2, ClientPacketHandlers) name the types from
 * PacketType. Each rewriter must sit on the id of the type of its name: a mob or player spawn is
 * tracked (and a mob's type id mapped), a destroy packet untracks its entities and passes as it
 * came, as does a packet it has no rewriter for, the cooldown's item id goes through the mappings,
 * sounds keep their own rewriter.
 */
class ProtocolStatePacketIdsTest {
    /** Mappings that move every id up by 100. */
    static final class PlusHundred extends ProtocolMappings implements IntUnaryOperator {
        @Override
        public int applyAsInt(int id) {
            return id + 100;
        }
    }

    private static ProtocolState protocol() {
        ProtocolState protocol = new ProtocolState() {
            @Override
            public ProtocolMappings getMappings() {
                return new PlusHundred();
            }
        };
        protocol.initialize();
        return protocol;
    }

    private static World4 connection(ProtocolState protocol) {
        World4 connection = new World4(null, true);
        protocol.init(connection);
        return connection;
    }

    private static int id(Object type) {
        return PacketTypes.valueOf(((Enum<?>) type).name()).ordinal();
    }

    private static ByteBuf send(ProtocolState protocol, Context2 connection, int id, ByteBuf in) throws Exception {
        Packet3 packet = new Packet3(id, in, connection);
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);
        assertFalse(packet.isCancelled());
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        assertEquals(id, PacketField.readVarInt(out));
        return out;
    }

    @Test
    void mobAndPlayerSpawnsAreTracked() throws Exception {
        ProtocolState protocol = protocol();
        World4 connection = connection(protocol);

        ByteBuf mob = Unpooled.buffer();
        PacketField.writeVarInt(mob, 7);
        DataKey.UUID.write(mob, new UUID(1L, 7L));
        PacketField.writeVarInt(mob, 5);
        mob.writeByte(42);
        ByteBuf out = send(protocol, connection, PacketTypes.SPAWN_MOB.ordinal(), mob);
        assertEquals(7, PacketField.readVarInt(out));
        assertEquals(new UUID(1L, 7L), DataKey.UUID.read(out));
        // mob type ids from 4 up move up one, lower ones stay
        assertEquals(6, PacketField.readVarInt(out));
        assertEquals(42, out.readByte());
        assertEquals(0, out.readableBytes());

        ByteBuf lowMob = Unpooled.buffer();
        PacketField.writeVarInt(lowMob, 9);
        DataKey.UUID.write(lowMob, new UUID(1L, 9L));
        PacketField.writeVarInt(lowMob, 3);
        out = send(protocol, connection, PacketTypes.SPAWN_MOB.ordinal(), lowMob);
        assertEquals(9, PacketField.readVarInt(out));
        assertEquals(new UUID(1L, 9L), DataKey.UUID.read(out));
        assertEquals(3, PacketField.readVarInt(out));

        ByteBuf player = Unpooled.buffer();
        PacketField.writeVarInt(player, 8);
        DataKey.UUID.write(player, new UUID(1L, 8L));
        send(protocol, connection, PacketTypes.SPAWN_PLAYER.ordinal(), player);

        PlayerView entities = connection.get(PlayerView.class);
        assertNotNull(entities.get(7));
        assertSame(EntityKind.values()[5], entities.get(7));
        assertSame(ViewTargetType.PLAYER, entities.get(8));
    }

    @Test
    void destroyUntracksAndPassesAsItCame() throws Exception {
        ProtocolState protocol = protocol();
        World4 connection = connection(protocol);
        ByteBuf player = Unpooled.buffer();
        PacketField.writeVarInt(player, 8);
        DataKey.UUID.write(player, new UUID(1L, 8L));
        send(protocol, connection, PacketTypes.SPAWN_PLAYER.ordinal(), player);

        ByteBuf destroy = Unpooled.buffer();
        DataKey.VAR_INT_ARRAY.write(destroy, new int[] {8, 9});
        String sent = ByteBufUtil.hexDump(destroy);
        ByteBuf out = send(protocol, connection, PacketTypes.DESTROY_ENTITIES.ordinal(), destroy);
        assertEquals(sent, ByteBufUtil.hexDump(out));
        assertNull(connection.get(PlayerView.class).get(8));

        // a kind it keeps no rewriter for (the join) and one it only maps (a slot's item) pass as they came too
        for (PacketTypes kind : new PacketTypes[] {PacketTypes.JOIN_GAME, PacketTypes.SET_SLOT}) {
            ByteBuf other = Unpooled.buffer().writeInt(kind.ordinal());
            String otherSent = ByteBufUtil.hexDump(other);
            assertEquals(otherSent, ByteBufUtil.hexDump(send(protocol, connection, kind.ordinal(), other)));
        }
    }

    @Test
    void cooldownItemIdGoesThroughTheMappings() throws Exception {
        ProtocolState protocol = protocol();
        ByteBuf cooldown = Unpooled.buffer();
        PacketField.writeVarInt(cooldown, 3);
        PacketField.writeVarInt(cooldown, 20);
        ByteBuf out = send(protocol, connection(protocol), id(PacketType.COOLDOWN), cooldown);
        assertEquals(103, PacketField.readVarInt(out));
        assertEquals(20, PacketField.readVarInt(out));
        assertEquals(0, out.readableBytes());
    }

    @Test
    void soundsKeepTheirOwnRewriter() throws Exception {
        ProtocolState protocol = protocol();
        World4 connection = connection(protocol);
        ByteBuf sound = Unpooled.buffer();
        PacketField.writeVarInt(sound, 12);
        sound.writeInt(34);
        String soundSent = ByteBufUtil.hexDump(sound);
        ByteBuf out = send(protocol, connection, PacketTypes.SOUND.ordinal(), sound);
        assertEquals(soundSent, ByteBufUtil.hexDump(out));
    }
}
