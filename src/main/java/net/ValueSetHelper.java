package net;

public class ValueSetHelper {
    /** Counts bytes against the read's limit. */
    public static void applyLong(ReadLimiter limiter, long bytes) { limiter.read(bytes); }
}
