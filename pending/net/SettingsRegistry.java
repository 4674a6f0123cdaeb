/*
 * Holds one static cached key with accessors and forwards list sorting to ContextSorter.
 */
package net;

import java.util.List;

public class SettingsRegistry {

    private static String cachedKey;

    static {
        // cachedKey is still null when this runs, so the assignment is skipped at class load.
        if (getCachedKey() != null) setCachedKey("LRnZt");
    }

    public static void sortList(List list, Context2 context2) {
        ContextSorter.sort(list, context2);
    }

    public static void setCachedKey(String _value) { cachedKey = _value;}
    public static String getCachedKey() { return cachedKey;}
}
