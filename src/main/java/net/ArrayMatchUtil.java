package net;

/**
 * Matching against the lists a rule or an id set is given; a list that is not given (null)
 * restricts nothing, so everything matches it.
 */
public class ArrayMatchUtil {
    public static boolean contains(int value, int[] values) {
        if (values == null) {
            return true;
        }
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsValue(int value, int[] values) {
        return contains(value, values);
    }

    public static boolean containsValue(int type, IntIdSetEntry[] entries) {
        if (entries == null) {
            return true;
        }
        for (IntIdSetEntry entry : entries) {
            if (entry.getTypeId() == type) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsPair(int type, int value, IntIdSetEntry[] entries) {
        if (entries == null) {
            return true;
        }
        for (IntIdSetEntry entry : entries) {
            if (entry.matchesTypeAndValue(type, value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean intersects(AbstractStateTable state, IntIdSetEntry[] entries) {
        if (entries == null) {
            return true;
        }
        for (IntIdSetEntry entry : entries) {
            if (entry.matches(state)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsSprite(Sprite sprite, Sprite[] sprites) {
        return sprites == null || java.util.Arrays.asList(sprites).contains(sprite);
    }

    public static boolean containsBiome(Biome2 biome, Biome2[] biomes) {
        return biomes == null || java.util.Arrays.asList(biomes).contains(biome);
    }
}
