package net;

/**
 * Holds the glyph characters UiConstants reads at class load; nothing in the repository fills it,
 * so it stays null.
 */
public class GlyphTable {
    public static char[] chars;
}
