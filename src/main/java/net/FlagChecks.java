package net;

/**
 * Static helpers that pass capacity questions about a LimitedEntry on to the entry itself.
 */
public class FlagChecks {

    public static boolean hasFlag(LimitedEntry entry, int target) {
        return entry.hasCapacityFor(target);
    }

    public static boolean hasAny(LimitedEntry entry) {
        return entry.hasCapacity();
    }
}
