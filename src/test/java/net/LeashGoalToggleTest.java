package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A leashed mob puts its walk-to-the-holder goal in with setEntry and takes it out with addEntry (TargetingMob). */
class LeashGoalToggleTest {
    static final class WalkGoal extends Goal {
        boolean running;
        int starts;

        @Override
        public boolean shouldExecute() {
            return true;
        }

        @Override
        public void startExecuting() {
            this.running = true;
            ++this.starts;
        }

        @Override
        public void resetTask() {
            this.running = false;
        }
    }

    @Test
    void goalRunsWhileLeashedAndStopsForGoodWhenReleased() {
        Inventory3 tasks = new Inventory3();
        WalkGoal walk = new WalkGoal();
        // the mob's own goal beside it runs on when the leash comes off
        WalkGoal own = new WalkGoal();
        GameVersionHolder.setEntry(tasks, 1, own);

        GameVersionHolder.setEntry(tasks, 2, walk);
        tasks.onUpdateTasks();
        assertTrue(walk.running);

        GameVersionHolder.addEntry(tasks, walk);
        assertFalse(walk.running);
        for (int i = 0; i < 6; ++i) {
            tasks.onUpdateTasks();
        }
        assertFalse(walk.running);
        assertTrue(walk.starts == 1);
        assertTrue(own.running);
    }
}
