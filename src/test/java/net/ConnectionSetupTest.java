package net;

import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/**
 * A new connection is set up by calling each protocol's init (ChannelInitHandler.createConnection).
 * PlayClientboundHandler keeps what its rewriters read per connection (the entities it tracks,
 * the dimension) in the objects its registerListeners makes; set up that way, a mob spawn is
 * tracked by type, and the join game packet tracks the player and sets the dimension.
 */
class ConnectionSetupTest {
    @Test
    void newConnectionTracksSpawnsAndTheDimension() throws Exception {
        PlayClientboundHandler protocol = new PlayClientboundHandler();
        protocol.initialize();
        World4 connection = new World4(null, true);
        protocol.init(connection);

        ByteBuf mob = Unpooled.buffer();
        PacketField.writeVarInt(mob, 7);
        DataKey.UUID.write(mob, new UUID(2L, 7L));
        PacketField.writeVarInt(mob, 3);
        ClientboundPackets.passUnchanged(protocol, connection, PacketType.SPAWN_MOB.ordinal(), mob);

        ByteBuf join = Unpooled.buffer();
        join.writeInt(42);
        join.writeByte(1);
        join.writeInt(-1);
        ClientboundPackets.passUnchanged(protocol, connection, PacketType.JOIN_GAME.ordinal(), join);

        PlayStateHandler entities = connection.get(PlayStateHandler.class);
        assertSame(EntityKind.values()[3], entities.get(7));
        assertSame(EntityKind.PLAYER, entities.get(42));
        assertSame(SectionType.NETHER, connection.get(ModeComponent.class).getType());
    }
}
