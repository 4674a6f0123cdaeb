package net;

/**
 * Holds the handler some rewriters end with; a plain static field, a step that leaves the packet
 * as it is until set.
 */
public class Flag2 {
    private static ExceptionLoggingCallback defaults = packet -> { };

    public static ExceptionLoggingCallback getDefaults() {
        return defaults;
    }
}
