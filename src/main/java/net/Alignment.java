package net;

/** The fonts the module panels draw their titles (LEFT), entries (CENTER) and heads-up lists (renderer) in. */
public class Alignment {
    public static final TextRenderer LEFT = FontHolder3.font;
    public static final TextRenderer CENTER = FontHolder3.font;
    public static final TextRenderer renderer = FontHolder3.font;
}
