package net;

import java.util.Locale;

public class GraphicsOptionNames {
    /** The key the option's name is translated under. */
    public static String translationKey(GraphicsOption option) {
        return "options.shaders." + option.name().toLowerCase(Locale.ROOT);
    }
}
