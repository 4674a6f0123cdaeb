package net;

import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the phase each world was last scheduled at; a world schedules itself every tick. */
public class Scheduler {
    private static final Map<WorldGenContext, Integer> phases = new WeakHashMap<>();

    public static void schedule(int phase, WorldGenContext world) {
        phases.put(world, phase);
    }
}
