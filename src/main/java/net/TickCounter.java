package net;

/**
 * Counters other classes read and set; each is a plain static field, 0 until set (step starts at 1).
 */
public class TickCounter {
    private static int ticks;
    private static int count;
    /** Read by EntityTeleportHandler, whose working path runs while it is not 0. */
    private static int step = 1;

    public static int current() { return ticks; }
    public static int getStep() { return step; }
    public static int getTicks() { return ticks; }
    public static int next() { return ticks; }
    public static int now() { return ticks; }

    public static int getCount() {
        return count;
    }

    public static void setCount(int value) {
        count = value;
    }
}
