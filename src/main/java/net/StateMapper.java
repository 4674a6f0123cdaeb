package net;

import java.util.Map;

/**
 * Maps item ids through a protocol's mappings: from the server's ids to the client's, and back.
 */
public class StateMapper {
    public static int mapPrimary(Object mappings, int id) {
        return ItemMerger.mapItemId(mappings, id);
    }

    /**
     * The id that maps to the given one, or the id itself when none does.
     */
    public static int mapSecondary(Object mappings, int id) {
        if (mappings instanceof int[]) {
            int[] table = (int[]) mappings;
            for (int i = 0; i < table.length; ++i) {
                if (table[i] == id) {
                    return i;
                }
            }
        } else if (mappings instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) mappings).entrySet()) {
                if (entry.getValue() instanceof Number && ((Number) entry.getValue()).intValue() == id && entry.getKey() instanceof Number) {
                    return ((Number) entry.getKey()).intValue();
                }
            }
        }
        return id;
    }
}
