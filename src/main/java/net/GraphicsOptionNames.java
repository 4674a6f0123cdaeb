package net;

import java.util.Locale;

public class GraphicsOptionNames {
    /** The key the option's name is translated under: its own name, as the repo names no key table. */
    public static String translationKey(GraphicsOption option) {
        return option.name().toLowerCase(Locale.ROOT);
    }
}
