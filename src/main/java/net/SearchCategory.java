package net;

import java.util.Locale;

/**
 * The groups of sounds whose volume the player sets apart. A group is named by its constant in
 * lower case and counted by its place in the list.
 */
public enum SearchCategory {
    WEATHER,
    BLOCKS,
    MOBS,
    ANIMALS,
    PLAYERS;

    public String getName() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    public int getCount() {
        return this.ordinal();
    }

    /** The category of that name, or null. */
    public static SearchCategory fromString(String name) {
        for (SearchCategory category : values()) {
            if (category.getName().equals(name)) {
                return category;
            }
        }
        return null;
    }
}
