package net;

import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * PlayClientboundHandler keeps, per connection, the dimension the player is in (its ModeComponent,
 * made by registerListeners): the join game packet sets it, the respawn packet
 * (RegisterMapEntityHandler) moves it; both packets pass unchanged. ChunkPacketRegistry's join and
 * respawn rewriters (ItemActionList, ItemUseTask) set and move it too.
 */
class DimensionTrackingTest {
    private static ByteBuf respawn(int dimension) {
        ByteBuf in = Unpooled.buffer();
        in.writeInt(dimension);
        in.writeByte(2);
        return in;
    }

    @Test
    void joinAndRespawnSetTheConnectionsDimension() throws Exception {
        PlayClientboundHandler protocol = new PlayClientboundHandler();
        protocol.initialize();
        Context2 connection = new Context2();
        protocol.registerListeners(connection);
        ModeComponent dimension = connection.get(ModeComponent.class);

        ByteBuf join = Unpooled.buffer();
        join.writeInt(42);
        join.writeByte(1);
        join.writeInt(1);
        join.writeByte(3);
        ClientboundPackets.passUnchanged(protocol, connection, PacketType.JOIN_GAME.ordinal(), join);
        assertSame(SectionType.END, dimension.getType());

        ClientboundPackets.passUnchanged(protocol, connection, PacketType.RESPAWN.ordinal(), respawn(-1));
        assertSame(SectionType.NETHER, dimension.getType());

        // listeners registered again keep the connection's component and what it holds
        protocol.registerListeners(connection);
        assertSame(dimension, connection.get(ModeComponent.class));
        ClientboundPackets.passUnchanged(protocol, connection, PacketType.RESPAWN.ordinal(), respawn(0));
        assertSame(SectionType.NORMAL, dimension.getType());
    }

    @Test
    void theChunkRegistrysJoinAndRespawnRewritersSetTheDimension() throws Exception {
        Registry4<ArrayUtil2, ArrayUtil2, ArrayUtil2, ArrayUtil2> registry = new Registry4<>(ArrayUtil2.class, ArrayUtil2.class, null, null) {
            @Override
            protected void registerPackets() {
                ChunkPacketRegistry.registerPackets(this);
            }
        };
        registry.initialize();
        Context2 connection = new Context2();
        ModeComponent dimension = new ModeComponent(connection);
        NetworkManagerUtils.setHandler(connection, dimension);
        ByteBuf join = Unpooled.buffer();
        PacketField.writeVarInt(join, 42);
        join.writeLong(7L);
        PacketField.writeVarInt(join, 1);
        ClientboundPackets.pass(registry, connection, ArrayUtil2.JOIN_GAME.ordinal(), join);
        assertSame(SectionType.END, dimension.getType());

        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, -1);
        ClientboundPackets.pass(registry, connection, ArrayUtil2.RESPAWN.ordinal(), in);
        assertSame(SectionType.NETHER, dimension.getType());
    }
}
