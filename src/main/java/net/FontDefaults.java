package net;

/** The font families by the names the text widgets use: the regular font and Verdana. */
public final class FontDefaults {
    public static final StateProvider DEFAULT = ItemConstants.defaultTemplate;
    public static final StateProvider DEFAULT_FONT = FontHolder.defaultFont;

    private FontDefaults() {
    }
}
