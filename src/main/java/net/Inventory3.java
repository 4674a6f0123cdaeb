package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A mob's goals by priority (lower runs first). Every third tick each goal that is not running
 * is asked whether it may start, and each running one whether it may go on; in between only the
 * running ones are checked. A goal may start only when no running goal of the same or a higher
 * priority shares a mutex bit with it; running goals of a lower priority that share a bit are
 * stopped for it if they can be interrupted. Every tick the running goals are updated.
 */
public class Inventory3 {
    private final List<Entry> taskEntries = new ArrayList<>();
    private final List<Entry> executingTaskEntries = new ArrayList<>();
    private int tickCount;
    private int tickRate = 3;

    /** Adds the goal at the given priority. */
    public void set(int priority, Goal goal) {
        this.taskEntries.add(new Entry(priority, goal));
    }

    public void addTask(int priority, Goal goal) {
        this.set(priority, goal);
    }

    /** Adds the goal at the lowest priority so far. */
    public void add(Goal goal) {
        int priority = 0;
        for (Entry entry : this.taskEntries) {
            priority = Math.max(priority, entry.priority + 1);
        }
        this.set(priority, goal);
    }

    public void removeTask(Goal goal) {
        Iterator<Entry> iterator = this.taskEntries.iterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            if (entry.action == goal) {
                if (this.executingTaskEntries.remove(entry)) {
                    entry.action.resetTask();
                }
                iterator.remove();
            }
        }
    }

    /** Stops and removes every goal. */
    public void clear() {
        for (Entry entry : this.executingTaskEntries) {
            entry.action.resetTask();
        }
        this.executingTaskEntries.clear();
        this.taskEntries.clear();
    }

    public void onUpdateTasks() {
        if (this.tickCount++ % this.tickRate == 0) {
            for (Entry entry : this.taskEntries) {
                boolean running = this.executingTaskEntries.contains(entry);
                if (running) {
                    if (this.canUse(entry) && this.canContinue(entry)) {
                        continue;
                    }
                    entry.action.resetTask();
                    this.executingTaskEntries.remove(entry);
                }
                if (this.canUse(entry) && entry.action.shouldExecute()) {
                    entry.action.startExecuting();
                    this.executingTaskEntries.add(entry);
                }
            }
        } else {
            Iterator<Entry> iterator = this.executingTaskEntries.iterator();
            while (iterator.hasNext()) {
                Entry entry = iterator.next();
                if (!this.canContinue(entry)) {
                    entry.action.resetTask();
                    iterator.remove();
                }
            }
        }
        for (Entry entry : new ArrayList<>(this.executingTaskEntries)) {
            entry.action.updateTask();
        }
    }

    private boolean canContinue(Entry entry) {
        return entry.action.shouldContinueExecuting();
    }

    /** Whether no running goal keeps this one from running (see the class comment). */
    private boolean canUse(Entry entry) {
        for (Entry other : this.taskEntries) {
            if (other == entry) {
                continue;
            }
            if (entry.priority >= other.priority) {
                if (!areTasksCompatible(entry, other) && this.executingTaskEntries.contains(other)) {
                    return false;
                }
            } else if (this.executingTaskEntries.contains(other) && !other.action.isInterruptible()) {
                return false;
            }
        }
        return true;
    }

    private static boolean areTasksCompatible(Entry a, Entry b) {
        return (a.action.getMutexBits() & b.action.getMutexBits()) == 0;
    }

    private static final class Entry {
        final int priority;
        final Goal action;

        Entry(int priority, Goal action) {
            this.priority = priority;
            this.action = action;
        }
    }
}
