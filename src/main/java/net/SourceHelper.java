package net;

public class SourceHelper {
    /**
     * Static pass-throughs to Tracker with no caching or null checks.
     */
    public static IntKeyedCache resolve(Tracker tracker, Context2 context) {
        return tracker.lookup(context);
    }

    public static AbstractPacketHandler getSource(Tracker tracker) {
        return tracker.currentSource();
    }
}
