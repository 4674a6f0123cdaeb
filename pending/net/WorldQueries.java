/*
 * Static pass-throughs onto a ValuePool: looking up the index of a UUID, reading its sorted
 * values, and creating entries by name, type and options, with createScaled also forwarding a
 * float scale. Each returns the pool's result unchanged.
 */
package net;

import java.util.SortedSet;
import java.util.UUID;

public class WorldQueries {
    public static int lookupIndex(ValuePool pool, UUID value) {
        return pool.indexOf(value);
    }

    public static SortedSet getSortedSet(ValuePool pool) {
        return pool.sortedValues();
    }

    public static PoolEntry create(ValuePool pool, String name, EntryType type, EntryOptions options) {
        return pool.create(name, type, options);
    }

    public static PoolEntry createScaled(ValuePool pool, String name, float scale, EntryType type, EntryOptions options) {
        return pool.createScaled(name, scale, type, options);
    }
}
