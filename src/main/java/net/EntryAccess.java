/*
 * Static helpers returning a Map.Entry's key or value unchanged.
 */
package net;

import java.util.Map;

public class EntryAccess {
    public static Object getKey(Map.Entry entry) {
        return entry.getKey();
    }

    public static Object getValue(Map.Entry entry) {
        return entry.getValue();
    }
}
