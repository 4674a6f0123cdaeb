package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * A dropped item reaches the client as ClientPlayHandler makes it: the spawn packet gives an item
 * entity with no stack, and the data list the tracker sends on tracking start brings the stack.
 */
class ItemEntityDataTest {
    @Test
    void theTrackersDataListGivesTheClientsItemItsStack() {
        BlockBase apple = new BlockBase();
        ItemEntity dropped = new ItemEntity(TestWorlds.withoutChunks(false), 1.0, 2.0, 3.0, new ItemStack(apple, 4));
        // the tracker's tick has already sent the changed values; a player who starts tracking later still gets them all
        new EntityMetadataPacket(7, dropped.getDataWatcher(), false);
        EntityMetadataPacket packet = new EntityMetadataPacket(7, dropped.getDataWatcher(), true);

        ItemEntity seen = new ItemEntity(TestWorlds.withoutChunks(true), 1.0, 2.0, 3.0);
        DataWatcherAccess.updateFromList(seen.getDataWatcher(), EntityMetadataFields.getWatchedObjects(packet));

        assertSame(apple, seen.getEntityItem().getItem());
        assertEquals(4, seen.getEntityItem().stackSize);
    }
}
