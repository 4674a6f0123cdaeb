package net;

import java.util.EnumMap;
import java.util.Map;

/**
 * The counts the commands run from one place (a sign's lines) last reported, one per kind of count.
 */
public class ResultTracker {
    private final Map<BlockFlag, Integer> results = new EnumMap<>(BlockFlag.class);

    /** Keeps the count a command run by the sender reported of the given kind. */
    public static void record(ResultTracker tracker, CommandSender sender, BlockFlag flag, int value) {
        tracker.results.put(flag, value);
    }
}
