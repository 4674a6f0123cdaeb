package net;

import java.util.HashMap;
import java.util.Map;

/**
 * A protocol of the translation layer that carries the tag lists: MAP holds the tags it sends,
 * each a name with the ids it covers, in three groups. The packets its rewriters build are sent on
 * from it.
 */
public class TagTypes extends Registry4<Object, Object, Object, Object> {
    public static final Maps MAP = new Maps();

    /**
     * The three groups of tags.
     */
    public static final class Maps {
        final Map<String, Integer[]> primary = new HashMap<>();
        final Map<String, Integer[]> secondary = new HashMap<>();
        final Map<String, Integer[]> tertiary = new HashMap<>();
    }

    public TagTypes() {
        super(null, null, null, null);
    }

    /**
     * The ids as the VarInt array the packet writes.
     */
    public static Object encode(Integer[] ids) {
        int[] values = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = ids[i];
        }
        return values;
    }
}
