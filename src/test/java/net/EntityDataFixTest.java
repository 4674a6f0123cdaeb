package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * ProtocolState's EntityFixer on an entity's data list, the entity spawned and its list sent
 * through the protocol (SpawnPacketRegistry2's handlers): a living entity's entries above 11 move
 * up one; a wolf's entry that lands on 18 is dropped and those above it move back down; other
 * entities keep their entries. An item entry with no item (an empty slot) goes on unchanged:
 * ClientPacketHandlers' item forwarders pass a missing item by.
 */
class EntityDataFixTest {
    /** The protocol, set up on the connection, with entity 7 spawned through it as the kind given. */
    private static ProtocolState spawned(World4 connection, PacketType spawnType, EntityKind kind) throws Exception {
        ProtocolState protocol = new ProtocolState();
        protocol.initialize();
        protocol.init(connection);
        ByteBuf spawn = Unpooled.buffer();
        PacketField.writeVarInt(spawn, 7);
        if (spawnType != PacketType.SPAWN_ENTITY) {
            DataKey.UUID.write(spawn, new UUID(0L, 7L));
        }
        if (spawnType == PacketType.SPAWN_MOB) {
            PacketField.writeVarInt(spawn, kind.ordinal());
        }
        ByteBuf out = ClientboundPackets.pass(protocol, connection, PacketTypes.valueOf(spawnType.name()).ordinal(), spawn);
        if (spawnType == PacketType.SPAWN_MOB) {
            // a type id below 4 (the wolf's) goes on as it came
            PacketField.readVarInt(out);
            out.skipBytes(16);
            assertEquals(kind.ordinal(), PacketField.readVarInt(out));
        }
        return protocol;
    }

    private static List<String> fix(PacketType spawnType, EntityKind kind, int... ids) throws Exception {
        World4 connection = new World4(null, true);
        ProtocolState protocol = spawned(connection, spawnType, kind);
        ByteBuf data = Unpooled.buffer();
        PacketField.writeVarInt(data, 7);
        data.writeInt(ids.length);
        for (int id : ids) {
            data.writeByte(TagType.Int.getId() << 5 | id);
            data.writeInt(id);
        }
        ByteBuf out = ClientboundPackets.pass(protocol, connection, PacketTypes.ENTITY_METADATA.ordinal(), data);
        assertEquals(7, PacketField.readVarInt(out));
        List<String> left = new ArrayList<>();
        for (int count = out.readInt(); count > 0; count--) {
            int header = out.readUnsignedByte();
            left.add("v" + out.readInt() + "@" + (header & 31));
        }
        assertEquals(0, out.readableBytes());
        return left;
    }

    @Test
    void livingEntriesAboveElevenMoveUp() throws Exception {
        assertEquals(List.of("v3@3", "v11@11", "v12@13", "v18@19"), fix(PacketType.SPAWN_PLAYER, EntityKind.PLAYER, 3, 11, 12, 18));
    }

    @Test
    void wolfEntryLandingOnEighteenIsDropped() throws Exception {
        assertEquals(List.of("v3@3", "v12@13", "v18@18", "v19@19"), fix(PacketType.SPAWN_MOB, EntityKind.WOLF, 3, 12, 17, 18, 19));
    }

    @Test
    void otherEntitiesKeepTheirEntries() throws Exception {
        assertEquals(List.of("v12@12", "v18@18"), fix(PacketType.SPAWN_ENTITY, EntityKind.FALLING_BLOCK, 12, 18));
    }

    @Test
    void emptySlotEntryPassesUnchanged() throws Exception {
        World4 connection = new World4(null, true);
        ProtocolState protocol = spawned(connection, PacketType.SPAWN_PLAYER, EntityKind.PLAYER);
        ByteBuf data = Unpooled.buffer();
        PacketField.writeVarInt(data, 7);
        data.writeInt(1);
        data.writeByte(TagType.Slot.getId() << 5 | 8);
        data.writeShort(-1);
        ClientboundPackets.passUnchanged(protocol, connection, PacketTypes.ENTITY_METADATA.ordinal(), data);
    }
}
