/*
 * Static forwarders to an AbstractUuidStats that set a UUID's label, tag or three int values, or
 * clear or reset its entry. None of these calls touches the string cache beside them.
 */
package net;

import java.util.UUID;

public class UuidDelegate {
    public static void setLabel(AbstractUuidStats stats, UUID key, String value) {
        stats.setLabel(key, value);
    }

    public static void setTag(AbstractUuidStats stats, UUID key, String value) {
        stats.setTag(key, value);
    }

    public static void setValues(AbstractUuidStats stats, UUID key, int a, int b, int c) {
        stats.setValues(key, a, b, c);
    }

    public static void clearTags(AbstractUuidStats stats, UUID key) {
        stats.clearTags(key);
    }

    public static void reset(AbstractUuidStats stats, UUID key) {
        stats.reset(key);
    }

    public static String getCache() {
        return cache;
    }

    public static void setCache(String value) {
        cache = value;
    }

    static {
        // At class load cache is null, so the block is skipped and cache stays null.
        if (getCache() != null) {
            setCache("");
        }
    }
    private static String cache;
}
