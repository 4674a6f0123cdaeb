package net;

/** A counter other classes check; a plain static field. */
public class ThreadCounter {
    /** Set from the start: ValueWriter advances the channel's TickTimer2 and checks the flag is there only while it is not 0. */
    private static int current = 1;

    public static int current() {
        return current;
    }
}
