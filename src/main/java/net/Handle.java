package net;

/**
 * A name the first commit uses for several things. Here only the guard ResultLookup reads: a
 * plain flag nothing sets, so it is false.
 */
public class Handle {
    private static boolean ready;

    public static boolean isReady() {
        return ready;
    }
}
