package net;

/**
 * Thin wrappers over System's clock and array copy, and counters other classes read; each
 * counter is a plain static field, 0 until set.
 */
public class Clock { public static long currentTimeMillis() { return System.currentTimeMillis(); } public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) { System.arraycopy(src, srcPos, dest, destPos, length); }

    private static int tick;

    public static int getTick() { return tick; }
    public static int getFlag() { return tick; }
    public static int getMode() { return tick; }
    public static int getTime() { return tick; }
    public static int now() { return tick; }
    public static int ticks() { return tick; }
}
