package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The client world's tick moves its entities: it takes a rider that died off its mount and out of
 * the world, and ticks a living rider through its mount.
 */
class DeadRiderTest {
    /** An entity that only counts its ticks. */
    static class Ticked extends Entity4 {
        int updates;

        Ticked(World world) {
            super(world);
        }

        @Override
        public void onUpdate() {
            ++this.updates;
        }
    }

    @Test
    void aDeadRiderLeavesTheWorldAndFreesItsMount() {
        // the client's world, as the join packet has it made, with no chunk loaded yet
        World2 world = new World2(null, new LoginSession(1L, null, false, false, null), 0, Difficulty.PEACEFUL, new Profiler()) {
            @Override
            protected TileAccessor createChunkProvider() {
                return TestWorlds.withNoChunkLoaded().chunkProvider;
            }
        };
        Ticked mount = new Ticked(world);
        Ticked rider = new Ticked(world);
        Ticked walker = new Ticked(world);
        Ticked horse = new Ticked(world);
        Ticked livingRider = new Ticked(world);
        world.loadedEntityList.add(mount);
        world.loadedEntityList.add(rider);
        world.loadedEntityList.add(walker);
        world.loadedEntityList.add(horse);
        world.loadedEntityList.add(livingRider);
        rider.mountEntity(mount);
        assertSame(rider, mount.riddenByEntity);
        livingRider.mountEntity(horse);
        horse.setPosition(3.0D, 0.0D, 4.0D);
        rider.setDead();
        world.tickWorld();
        // a living rider stays on and is ticked once, through its mount, which carries it along
        assertSame(horse, livingRider.ridingEntity);
        assertEquals(1, livingRider.updates);
        assertEquals(3.0D, livingRider.posX);
        assertEquals(4.0D, livingRider.posZ);
        // the dead rider goes without a last tick
        assertFalse(world.loadedEntityList.contains(rider));
        assertEquals(0, rider.updates);
        assertNull(mount.riddenByEntity);
        // the entity after the removed rider moves into its place and is still ticked this tick
        assertEquals(1, walker.updates);
        assertTrue(world.loadedEntityList.contains(walker));
    }

    /** A rider that moves to another mount leaves the first one free, and one that gets off frees its mount and stands on it. */
    @Test
    void aRiderChangingMountsOrGettingOffFreesItsMount() {
        Entity4 first = new Entity4(null);
        Entity4 second = new Entity4(null);
        second.setPosition(3.0D, 64.0D, -2.0D);
        Entity4 rider = new Entity4(null);
        rider.mountEntity(first);
        rider.mountEntity(second);
        assertNull(first.riddenByEntity);
        assertSame(rider, second.riddenByEntity);
        rider.mountEntity((Entity4) null);
        assertNull(second.riddenByEntity);
        assertNull(rider.ridingEntity);
        // it is set down on top of the mount's box
        assertEquals(65.0D, rider.posY);
    }
}
