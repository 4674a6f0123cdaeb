package net;

/** A counter other classes check; a plain static field. */
public class ThreadCounter {
    private static int current;

    public static int current() {
        return current;
    }
}
