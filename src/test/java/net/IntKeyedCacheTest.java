package net;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** The per-connection type cache keeps the first type put under a key and forgets it on remove. */
class IntKeyedCacheTest {
    @Test
    void keepsFirstEntryAndForgetsRemovedOne() {
        IntKeyedCache cache = new IntKeyedCache();
        cache.put(7, EntityKind2.PLAYER);
        cache.put(7, EntityKind2.ARROW);
        assertSame(EntityKind2.PLAYER, cache.get(7));

        cache.remove(7);
        // The store is idle until something marks it ready, so a missing key reads as null.
        assertNull(cache.get(7));
    }
}
