package net;

public class CounterStep {
    /**
     * The count one step on.
     */
    public static int advance(int count) { return count + 1; }
}
