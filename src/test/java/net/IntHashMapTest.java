package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The int-keyed map the server keeps its lookups in. */
class IntHashMapTest {
    /** Keys of every sign stay findable while the table grows; a second put replaces the value. */
    @Test
    void keysStayFindableAsTheTableGrows() {
        IntHashMap<String> map = new IntHashMap<>();
        for (int i = -1000; i < 1000; ++i) {
            map.put(i * 4099, "v" + i);
        }
        map.put(7 * 4099, "replaced");
        for (int i = -1000; i < 1000; ++i) {
            assertEquals(i == 7 ? "replaced" : "v" + i, map.get(i * 4099));
        }
        assertEquals("replaced", map.remove(7 * 4099));
        assertNull(map.get(7 * 4099));
        assertNull(map.get(4100));
        assertFalse(map.containsKey(4100));

        map.put(4100, null);
        assertNull(map.get(4100));
        assertTrue(map.containsKey(4100));

        // 3856 hashes into the table's last bucket (the hash's low 12 bits are all set)
        map.put(3856, "last");
        map.clear();
        assertNull(map.get(0));
        assertFalse(map.containsKey(8 * 4099));
        assertFalse(map.containsKey(3856));
    }

    /** Removing a key that shares its bucket with others unlinks that key alone, wherever it sits in the chain. */
    @Test
    void removeTakesOnlyThatKeyOutOfASharedBucket() {
        int[] keys = new int[4];
        for (int key = 1, found = 0; found < keys.length; ++key) {
            if ((IntHashMap.hashOf(key) & 15) == (IntHashMap.hashOf(1) & 15)) {
                keys[found++] = key;
            }
        }
        IntHashMap<Integer> map = new IntHashMap<>();
        for (int key : keys) {
            map.put(key, key);
        }

        assertEquals(keys[1], map.remove(keys[1]));
        assertEquals(keys[3], map.remove(keys[3]));
        assertEquals(keys[0], map.remove(keys[0]));
        assertNull(map.remove(keys[0]));
        assertNull(map.get(keys[1]));
        assertNull(map.get(keys[3]));
        assertEquals(keys[2], map.get(keys[2]));
    }
}
