package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/**
 * ProtocolState's EntityFixer on an entity data list holding an item entry with no item (an empty
 * slot), the player spawned and the list sent through the protocol: ClientPacketHandlers' item
 * forwarders pass a missing item by, so the entry goes on unchanged.
 */
class EmptySlotDataTest {
    @Test
    void emptySlotEntryPassesUnchanged() throws Exception {
        ProtocolState protocol = new ProtocolState();
        protocol.initialize();
        World4 connection = new World4(null, true);
        protocol.init(connection);
        ByteBuf spawn = Unpooled.buffer();
        PacketField.writeVarInt(spawn, 7);
        DataKey.UUID.write(spawn, new UUID(0L, 7L));
        ClientboundPackets.pass(protocol, connection, PacketTypes.SPAWN_PLAYER.ordinal(), spawn);

        ByteBuf data = Unpooled.buffer();
        PacketField.writeVarInt(data, 7);
        data.writeInt(1);
        data.writeByte(TagType.Slot.getId() << 5 | 8);
        data.writeShort(-1);
        ClientboundPackets.passUnchanged(protocol, connection, PacketTypes.ENTITY_METADATA.ordinal(), data);
    }
}
