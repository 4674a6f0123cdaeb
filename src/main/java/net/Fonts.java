package net;

/** The fonts of the modification layer's screens, and static forwarders to draw and measure with them. */
public class Fonts {
    public static final TextRenderer defaultFont = Constants2.defaultFont;
    public static final TextRenderer main = FontHolder3.font;

    public static void drawString(TextRenderer font, CharSequence text, float x, float y, int color) {
        font.drawStringAt(text, x, y, color);
    }

    public static void drawShadowedString(TextRenderer font, CharSequence text, float x, float y, int color) {
        font.drawString(text, x, y, color, true);
    }

    public static int getStringWidth(TextRenderer font, CharSequence text) {
        return font.getStringWidth(text);
    }

    public static String trimToWidth(TextRenderer font, CharSequence text, int width, boolean fromLeft) {
        return font.trimToWidth(text, width, fromLeft);
    }
}
