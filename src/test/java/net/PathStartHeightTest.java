package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A mob's ground navigator (GroundPathNavigation) reads where the mob stands through its own
 * getStartVector, the height its path finder (GroundPathEvaluator) starts paths at: the mob's feet
 * rounded to the nearest block. A mob standing on a half-block on the point it walks to has
 * arrived there.
 */
class PathStartHeightTest {
    @Test
    void aMobOnAHalfBlockAtItsPointHasArrived() {
        TestMob mob = new TestMob();
        mob.setPosition(11.0D, 64.5D, 11.0D);
        mob.onGround = true;
        // the navigator the mob makes for itself
        MotionState2 navigator = mob.getNavigator();
        assertInstanceOf(GroundPathNavigation.class, navigator);
        PathFollower path = new PathFollower(new Chunk[] {new Chunk(10, 65, 10)});

        assertTrue(navigator.setPath(path, 1.0D));
        // the mob's AI step moves its navigator on
        mob.world = TestWorlds.withoutChunks(false);
        mob.updateAITask();

        assertEquals(1, path.getCurrentPathIndex());
        assertTrue(navigator.noPath());

        // feet less than half a block up round down: a mob at 64.4 stands at 64
        TestMob low = new TestMob();
        low.setPosition(11.0D, 64.4D, 11.0D);
        low.onGround = true;
        PathFollower lowPath = new PathFollower(new Chunk[] {new Chunk(10, 64, 10)});
        assertTrue(low.getNavigator().setPath(lowPath, 1.0D));
        low.world = TestWorlds.withoutChunks(false);
        low.updateAITask();
        assertEquals(1, lowPath.getCurrentPathIndex());

        // a mob dropping through the air above its point has passed it
        TestMob falling = new TestMob();
        falling.setPosition(11.0D, 66.0D, 11.0D);
        PathFollower drop = new PathFollower(new Chunk[] {new Chunk(10, 64, 10)});
        assertTrue(falling.getNavigator().setPath(drop, 1.0D));
        falling.getNavigator().onUpdateNavigation();
        assertEquals(1, drop.getCurrentPathIndex());
    }

    /**
     * A mob with a point ahead turns towards it, by at most 30 degrees a tick, and walks: its move
     * helper's part of the AI step. A goal renewing the same path leaves the mob as far along it as
     * it was.
     */
    @Test
    void aMobTurnsAndWalksTowardsThePointAhead() {
        TestMob mob = new TestMob() {
            // its own walking speed
            @Override
            public EntityTracker2 getEntityAttribute(Curve attribute) {
                return new AttributeInstance(null, attribute);
            }
        };
        mob.setPosition(0.5D, 64.0D, 0.5D);
        mob.onGround = true;
        mob.rotationYaw = 0.0F;
        // from where it stands to five blocks east, a step up
        Chunk[] points = {new Chunk(0, 64, 0), new Chunk(5, 65, 0)};
        MotionState2 navigator = mob.getNavigator();
        assertTrue(navigator.setPath(new PathFollower(points), 1.0D));
        mob.world = TestWorlds.withoutChunks(false);
        mob.updateAITask();

        assertEquals(330.0F, mob.rotationYaw);
        assertTrue(mob.moveForward > 0.0F);
        assertTrue(navigator.setPath(new PathFollower(points.clone()), 1.0D));
        assertEquals(1, navigator.getPath().getCurrentPathIndex());
    }

    /**
     * A mob that has got on by a block and a half or more in the last 100 ticks of following its
     * path keeps it; one that has not gives the path up.
     */
    @Test
    void aMobThatHasNotMovedForAHundredTicksGivesItsPathUp() {
        TestMob mob = new TestMob();
        mob.setPosition(11.0D, 64.0D, 11.0D);
        mob.onGround = true;
        MotionState2 navigator = mob.getNavigator();
        // the navigator's step of the mob's AI tick (updateAITask); ticks before the path count from when it was set
        for (int tick = 0; tick < 10; ++tick) {
            navigator.onUpdateNavigation();
        }
        // no path found (the path finder's null) is none to follow
        assertFalse(navigator.setPath(null, 1.0D));
        // nor is an empty one
        assertFalse(navigator.setPath(new PathFollower(new Chunk[0]), 1.0D));
        // its point lies on another height, so the navigator never cuts across to it; the mob is moved by hand here
        PathFollower path = new PathFollower(new Chunk[] {new Chunk(20, 66, 11)});
        assertTrue(navigator.setPath(path, 1.0D));
        for (int tick = 0; tick < 100; ++tick) {
            navigator.onUpdateNavigation();
        }
        mob.setPosition(11.0D, 62.0D, 13.0D);
        navigator.onUpdateNavigation();
        assertFalse(navigator.noPath());
        // each step hands the point to the mob's move helper, placed for a mob one block wide
        assertEquals(21.0D, mob.getMoveHelper().targetX);

        for (int tick = 0; tick < 100; ++tick) {
            navigator.onUpdateNavigation();
        }
        assertFalse(navigator.noPath());
        navigator.onUpdateNavigation();
        assertTrue(navigator.noPath());
    }
}
