/*
 * Static helpers that forward to an EntityQuery for its neighbors in a direction, its entity list,
 * its validity, activity and loaded flags, its info metadata and its sprite state. A shared String
 * array starts as two null slots when the class loads and can be replaced through setCache.
 */
package net;

import java.util.List;

public class ContainerAccessor3 {
    private static String[] cache = null;

    static {
        // The field's null initialiser runs before this block, so the check always passes when the
        // class loads.
        if (ContainerAccessor3.getCache() == null) {
            ContainerAccessor3.setCache(new String[2]);
        }
    }

    public static List getListFor(EntityQuery entityQuery, Direction direction) {
        return entityQuery.getNeighbors(direction);
    }

    public static List getList(EntityQuery entityQuery) {
        return entityQuery.getEntities();
    }

    public static boolean isReady(EntityQuery entityQuery) {
        return entityQuery.isValid();
    }

    public static boolean isFull(EntityQuery entityQuery) {
        return entityQuery.isActive();
    }

    public static Metadata getMetadata(EntityQuery entityQuery) {
        return entityQuery.getInfo();
    }

    public static boolean isEmpty(EntityQuery entityQuery) {
        return entityQuery.isLoaded();
    }

    public static Sprite getSettings(EntityQuery entityQuery) {
        return entityQuery.getState();
    }

    public static void setCache(String[] values) {
        cache = values;
    }

    public static String[] getCache() {
        return cache;
    }
}
