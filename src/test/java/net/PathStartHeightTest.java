package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
}
