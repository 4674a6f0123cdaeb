/*
 * Registers a weighted pool of sounds under a name in a KeyedCache through SetOperations. It then
 * checks the lookup by name, that the pool only ever picks its entry with non-zero weight, and
 * that clearing leaves the registry empty.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SoundRegistryTest {
    /**
     * Returns a pool entry that always yields the given sound and reports the given weight as its
     * count.
     */
    private static CountedSupplier<Transform> entry(int weight, Transform sound) {
        return new CountedSupplier<Transform>() {
            public int count() {
                return weight;
            }

            public Transform get() {
                return sound;
            }
        };
    }

    @Test
    void soundsAreFoundByNameAndPickOnlyWeightedEntries() {
        KeyedCache registry = new KeyedCache();
        WeightedRandomPool pool = new WeightedRandomPool(new ResourceLocation("test", "step"), SearchCategory.BLOCKS);
        Transform heard = new Transform(new ResourceId("test", "heard"), 0.0D, 0.0D, false);
        pool.add(entry(0, new Transform(new ResourceId("test", "never"), 0.0D, 0.0D, false)));
        pool.add(entry(3, heard));
        SetOperations.insert(registry, pool);

        assertTrue(SetOperations.contains(registry, new ResourceLocation("test", "step")));
        assertFalse(SetOperations.contains(registry, new ResourceLocation("test", "other")));
        // The lookup returns the pool that was inserted, and its count of 3 matches the one entry
        // with weight.
        WeightedRandomPool found = (WeightedRandomPool) SetOperations.lookup(registry, new ResourceLocation("test", "step"));
        assertEquals(3, found.count());
        // Twenty draws all return the weight-3 sound, so the weight-0 entry is never picked.
        for (int i = 0; i < 20; ++i) {
            assertSame(heard, found.get());
        }
        SetOperations.clear(registry);
        assertTrue(SetOperations.entries(registry).isEmpty());
    }
}
