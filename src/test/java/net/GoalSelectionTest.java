package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GoalSelectionTest {
    /** What the running goals aim at, as target goals share their mob's target (TargetingGoal.stop clears it). */
    static Goal target;

    /** Hooks under the names the first commit's goals override (TargetingGoal's start and stop, CooldownAction's run). */
    static final class FlagGoal extends Goal {
        boolean wanted = true;
        boolean running;
        int ticks;

        FlagGoal(int mutex) {
            this.setMutexBits(mutex);
        }

        @Override
        public boolean shouldExecute() {
            return this.wanted;
        }

        @Override
        public void start() {
            this.running = true;
            target = this;
        }

        @Override
        public void run() {
            ++this.ticks;
        }

        @Override
        public void stop() {
            this.running = false;
            target = null;
        }
    }

    @Test
    void higherPriorityGoalKeepsSharedMutexUntilItStops() {
        // goals go into a mob's goal selector as the mobs fill it (HorseEntity); its AI step on a
        // server world (updateAITask) runs them
        TestMob mob = new TestMob();
        mob.world = TestWorlds.withoutChunks(false);
        Inventory3 tasks = mob.goalSelector;
        FlagGoal first = new FlagGoal(1);
        FlagGoal second = new FlagGoal(1);
        FlagGoal other = new FlagGoal(2);
        FlagGoal twin = new FlagGoal(1);
        GameVersionHolder.setEntry(tasks, 1, first);
        GameVersionHolder.setEntry(tasks, 1, twin);
        GameVersionHolder.setEntry(tasks, 2, second);
        GameVersionHolder.setEntry(tasks, 3, other);
        // the target goals (NearestTargetGoal) go into the mob's other selector
        FlagGoal aim = new FlagGoal(1);
        GameVersionHolder.setEntry(mob.targetTasks, 1, aim);

        mob.updateAITask();
        assertTrue(first.running);
        assertFalse(second.running);
        assertTrue(other.running);
        assertTrue(aim.running);
        // a goal of the same priority that shares the bit waits as well
        assertFalse(twin.running);
        twin.wanted = false;

        first.wanted = false;
        for (int i = 0; i < 3; ++i) {
            mob.updateAITask();
        }
        assertFalse(first.running);
        assertTrue(second.running);
        // it stopped at the next tick's check of the running goals, so it ran only its first tick
        assertEquals(1, first.ticks);

        // wanted again, the higher goal takes the shared bit back at the next full check
        first.wanted = true;
        for (int i = 0; i < 3; ++i) {
            mob.updateAITask();
        }
        assertTrue(first.running);
        assertFalse(second.running);
        assertTrue(other.running);
        assertEquals(7, other.ticks);
        // the lower goal was stopped before the higher one started, so its stop undid nothing
        assertSame(first, target);

        // a running goal no longer wanted at a full check (every third tick) stops there
        mob.updateAITask();
        mob.updateAITask();
        other.wanted = false;
        mob.updateAITask();
        assertFalse(other.running);
    }
}
