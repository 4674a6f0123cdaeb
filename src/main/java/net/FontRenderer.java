/*
 * Static pass-throughs that let callers draw, measure and trim text on whichever TextRenderer they
 * pass in. Each method is a single call on that font and keeps no state of its own.
 */
package net;

/**
 * Static forwarders to a TextRenderer. The five-argument drawString draws with a shadow,
 * drawStringNoShadow without; the font and line height are the font's size.
 */
public class FontRenderer {
    public static float drawString(TextRenderer font, CharSequence text, double x, double y, int color, boolean shadow) { return font.drawString(text, x, y, color, shadow); }
    /**
     * The shadow flag is fixed to true here, so this overload equals the six-argument form called
     * with shadow set to true.
     */
    public static float drawString(TextRenderer font, CharSequence text, double x, double y, int color) { return font.drawString(text, x, y, color, true); }
    /**
     * drawText and draw make exactly the same call as the six-argument drawString, so any of the
     * three names can be used.
     */
    public static float drawText(TextRenderer font, CharSequence text, double x, double y, int color, boolean shadow) { return font.drawString(text, x, y, color, shadow); }
    public static float draw(TextRenderer font, CharSequence text, double x, double y, int color, boolean shadow) { return font.drawString(text, x, y, color, shadow); }
    /**
     * Coordinates are float here, unlike the double of the other draw methods, and the call goes
     * to the font's own drawStringNoShadow rather than drawString with false.
     */
    public static float drawStringNoShadow(TextRenderer font, CharSequence text, float x, float y, int color) { return font.drawStringNoShadow(text, x, y, color); }
    /**
     * getStringWidth, getWidth and width are three names for the same font.getStringWidth call.
     */
    public static int getStringWidth(TextRenderer font, CharSequence text) { return font.getStringWidth(text); }
    public static int getWidth(TextRenderer font, CharSequence text) { return font.getStringWidth(text); }
    public static int width(TextRenderer font, CharSequence text) { return font.getStringWidth(text); }
    /**
     * maxWidth and fromLeft go to the font unchanged; the trimming rule is the font's own.
     */
    public static String trimToWidth(TextRenderer font, CharSequence text, int maxWidth, boolean fromLeft) { return font.trimToWidth(text, maxWidth, fromLeft); }
    public static int getFontHeight(TextRenderer font) { return font.getFontSize(); }
    public static int getLineHeight(TextRenderer font) { return font.getFontSize(); }
}
