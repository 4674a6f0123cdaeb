package net;

/**
 * The fonts the module panels draw their titles (LEFT) and entries (CENTER) in, and the one the
 * scoreboard sidebar draws its entries in (renderer): the font it measures them with.
 */
public class Alignment {
    public static final TextRenderer LEFT = FontHolder3.font;
    public static final TextRenderer CENTER = FontHolder3.font;
    public static final TextRenderer renderer = Constants3.DEFAULT;
}
