package net;

/**
 * Counters other classes read and set; each is a plain static field, 0 until set.
 */
public class TickCounter {
    private static int ticks;
    private static int count;

    public static void setTicks(int value) {
        ticks = value;
    }

    public static int current() { return ticks; }
    public static int get() { return ticks; }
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
