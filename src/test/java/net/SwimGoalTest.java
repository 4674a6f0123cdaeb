package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The swim goal (FollowSoundEntity) runs while its mob is in water or lava and makes it jump, to
 * keep afloat, on about four ticks in five; on dry land it does not run.
 */
class SwimGoalTest {
    static final class Mob extends TestMob {
        boolean lava;

        Mob() {
            this.rand.setSeed(7L);
            this.world = TestWorlds.withoutChunks(false);
        }

        @Override
        public boolean isInLava() {
            return this.lava;
        }
    }

    private static int jumpsIn(Mob mob, int ticks) {
        GameVersionHolder.setEntry(mob.tasks, 0, new FollowSoundEntity(mob));
        int jumps = 0;
        for (int i = 0; i < ticks; ++i) {
            // the mob's AI step ticks its goals, then its jump helper
            mob.updateAITask();
            if (mob.isJumping) {
                ++jumps;
            }
        }
        return jumps;
    }

    @Test
    void inWaterOrLavaTheMobKeepsJumpingMostTicks() {
        Mob swimmer = new Mob();
        swimmer.inWater = true;
        int jumps = jumpsIn(swimmer, 100);
        assertTrue(jumps >= 70 && jumps <= 90, "jumps: " + jumps);

        Mob inLava = new Mob();
        inLava.lava = true;
        int lavaJumps = jumpsIn(inLava, 100);
        assertTrue(lavaJumps >= 70 && lavaJumps <= 90, "jumps: " + lavaJumps);
    }

    @Test
    void onDryLandTheGoalStaysIdle() {
        assertEquals(0, jumpsIn(new Mob(), 100));
    }
}
