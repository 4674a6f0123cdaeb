package net;

/** Static forwarders onto the int maths. */
public class IntMath {
    public static int min(int a, int b) { return Math.min(a, b); }

    public static int minInt(int a, int b) { return Math.min(a, b); }
}
