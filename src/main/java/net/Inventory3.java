package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A mob's goals by priority (lower runs first). Every third tick each goal that is not running
 * is asked whether it may start, and each running one whether it may go on; in between only the
 * running ones are checked. A goal may start only when no running goal of the same or a higher
 * priority shares a mutex bit with it; running goals of a lower priority that share a bit are
 * stopped for it. Every tick the running goals are updated.
 */
public class Inventory3 {
    private final List<IntModelPair> taskEntries = new ArrayList<>();
    private final List<IntModelPair> executingTaskEntries = new ArrayList<>();
    private int tickCount;
    private int tickRate = 3;

    /** Adds the goal at the given priority. */
    public void set(int priority, Goal goal) {
        this.taskEntries.add(new IntModelPair(priority, goal));
    }

    public void addTask(int priority, Goal goal) {
        this.set(priority, goal);
    }

    /**
     * Takes the goal out again, stopping it if it runs: a leashed mob adds its walk-to-the-holder goal
     * with set and drops it with this when the leash comes off (TargetingMob.updateLeashedState).
     */
    public void add(Goal goal) {
        this.removeTask(goal);
    }

    public void removeTask(Goal goal) {
        Iterator<IntModelPair> iterator = this.taskEntries.iterator();
        while (iterator.hasNext()) {
            IntModelPair entry = iterator.next();
            if (entry.model == goal) {
                if (this.executingTaskEntries.remove(entry)) {
                    entry.model.resetTask();
                }
                iterator.remove();
            }
        }
    }

    /** Stops and removes every goal. */
    public void clear() {
        for (IntModelPair entry : this.executingTaskEntries) {
            entry.model.resetTask();
        }
        this.executingTaskEntries.clear();
        this.taskEntries.clear();
    }

    public void onUpdateTasks() {
        if (this.tickCount++ % this.tickRate == 0) {
            for (IntModelPair entry : this.taskEntries) {
                boolean running = this.executingTaskEntries.contains(entry);
                if (running) {
                    if (this.canUse(entry) && this.canContinue(entry)) {
                        continue;
                    }
                    entry.model.resetTask();
                    this.executingTaskEntries.remove(entry);
                }
                if (this.canUse(entry) && entry.model.shouldExecute()) {
                    this.stopLowerSharingBits(entry);
                    entry.model.startExecuting();
                    this.executingTaskEntries.add(entry);
                }
            }
        } else {
            Iterator<IntModelPair> iterator = this.executingTaskEntries.iterator();
            while (iterator.hasNext()) {
                IntModelPair entry = iterator.next();
                if (!this.canContinue(entry)) {
                    entry.model.resetTask();
                    iterator.remove();
                }
            }
        }
        for (IntModelPair entry : new ArrayList<>(this.executingTaskEntries)) {
            entry.model.updateTask();
        }
    }

    /** Stops the running goals of a lower priority that share a bit with the goal about to start. */
    private void stopLowerSharingBits(IntModelPair entry) {
        Iterator<IntModelPair> iterator = this.executingTaskEntries.iterator();
        while (iterator.hasNext()) {
            IntModelPair other = iterator.next();
            if (other.index > entry.index && !areTasksCompatible(entry, other)) {
                other.model.resetTask();
                iterator.remove();
            }
        }
    }

    private boolean canContinue(IntModelPair entry) {
        return entry.model.shouldContinueExecuting();
    }

    /** Whether no running goal keeps this one from running (see the class comment). */
    private boolean canUse(IntModelPair entry) {
        for (IntModelPair other : this.taskEntries) {
            if (other == entry) {
                continue;
            }
            if (entry.index >= other.index) {
                if (!areTasksCompatible(entry, other) && this.executingTaskEntries.contains(other)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean areTasksCompatible(IntModelPair a, IntModelPair b) {
        return (a.model.getMutexBits() & b.model.getMutexBits()) == 0;
    }
}
