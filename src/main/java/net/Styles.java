package net;

/**
 * Holds one shared TextRenderer created from the default font with argument 14; the class cannot
 * be instantiated.
 */
public final class Styles {
    public static final TextRenderer defaultStyle = BlockFactory2.create(FontHolder.defaultFont, 14);

    private Styles() {
    }
}
