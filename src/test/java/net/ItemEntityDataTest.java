package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * A dropped item reaches the client as ClientPlayHandler makes it: the spawn packet gives an item
 * entity with no stack, and the data list the tracker sends on tracking start brings the stack.
 */
class ItemEntityDataTest {
    @Test
    void theTrackersDataListGivesTheClientsItemItsStack() throws Exception {
        BlockBase apple = new BlockBase();
        BlockBase.registry.register(401, new ResourceId("dropped_apple"), apple);
        ItemEntity dropped = new ItemEntity(TestWorlds.withNoChunkLoaded(), 1.0, 2.0, 3.0, new ItemStack(apple, 4));
        // the tracker's spawn packet for it (an object of type 2) carries where it lies, in 32nds
        assertEquals(64, CounterAccess.getDepth(new SpawnObjectPacket(dropped, 2, 1)));
        // on the wire as the first commit's object-spawn rewriter (ExplorationCriteria) reads it: the id, the type as a
        // byte, the place as three ints, two angle bytes, then the data as an int
        PacketBuffer spawn = new PacketBuffer(Unpooled.buffer());
        new SpawnObjectPacket(dropped, 2, 1).write(spawn);
        String head = DataKey.VAR_INT.read(spawn) + " " + DataKey.BYTE.read(spawn) + " " + DataKey.INT.read(spawn) + " " + DataKey.INT.read(spawn) + " " + DataKey.INT.read(spawn);
        spawn.skipBytes(2);
        assertEquals(dropped.getEntityId() + " 2 32 64 96 1", head + " " + DataKey.INT.read(spawn));
        // the tracker's tick has already sent the changed values; a player who starts tracking later still gets them all
        new EntityMetadataPacket(7, dropped.getDataWatcher(), false);
        EntityMetadataPacket packet = ClientboundPackets.received(new EntityMetadataPacket(7, dropped.getDataWatcher(), true), new EntityMetadataPacket());

        ItemEntity seen = new ItemEntity(TestWorlds.withoutChunks(true), 1.0, 2.0, 3.0);
        DataWatcherAccess.updateFromList(seen.getDataWatcher(), EntityMetadataFields.getWatchedObjects(packet));

        assertSame(apple, seen.getEntityItem().getItem());
        assertEquals(4, seen.getEntityItem().stackSize);

        // a stack changed later goes out with the tracker's changed values (TrackerEntry.sendMetadata),
        // together with the burning flag its entity tick set in the same tick
        DataWatcherUtil.setObjectAt(dropped.getDataWatcher(), 16, new ItemStack(apple, 2));
        dropped.setFire(1);
        dropped.onEntityUpdate();
        packet = ClientboundPackets.received(new EntityMetadataPacket(7, dropped.getDataWatcher(), false), new EntityMetadataPacket());
        DataWatcherAccess.updateFromList(seen.getDataWatcher(), EntityMetadataFields.getWatchedObjects(packet));
        assertEquals(2, seen.getEntityItem().stackSize);
        assertTrue(seen.isBurning());
        // the next tick sets the burning flag again, unchanged: nothing goes out
        dropped.onEntityUpdate();
        assertNull(EntityMetadataFields.getWatchedObjects(ClientboundPackets.received(new EntityMetadataPacket(7, dropped.getDataWatcher(), false), new EntityMetadataPacket())));
    }
}
