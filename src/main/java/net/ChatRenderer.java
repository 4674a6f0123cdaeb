/*
 * Each method hands its arguments to TextRenderer2 unchanged. drawStringWithShadow always passes
 * shadow as true, while drawText, drawStringShadow and draw pass the caller's flag, so those three
 * are the same call. getWidth, getStringWidth and stringWidth all return getStringWidth. A static
 * lines array, shared by every caller, is held through setLines and takeLines.
 */
package net;

/**
 * Static forwarders to the font renderer: drawing text, measuring it and trimming it to a width.
 */
public class ChatRenderer {
    /** Set from the start: DrawCallWrapper.drawFloatRect writes a stray log message while it is null. */
    private static String[] lines = new String[0];

    /**
     * Stores the caller's array itself, with no copy, and has no null check, so a null given here
     * is what takeLines then returns.
     */
    public static void setLines(String[] values) { lines = values; }
    /**
     * Returns the stored array itself, so any change a caller makes to it is seen by every later
     * reader.
     */
    public static String[] takeLines() { return lines; }

    public static int drawString(TextRenderer2 font, String text, float x, float y, int color) { return font.drawString(text, x, y, color); }
    public static int drawStringWithShadow(TextRenderer2 font, String text, float x, float y, int color) { return font.drawStringWithShadow(text, x, y, color, true); }
    public static int drawText(TextRenderer2 font, String text, float x, float y, int color, boolean shadow) { return font.drawStringWithShadow(text, x, y, color, shadow); }
    public static int drawStringShadow(TextRenderer2 font, String text, float x, float y, int color, boolean shadow) { return font.drawStringWithShadow(text, x, y, color, shadow); }
    public static int draw(TextRenderer2 font, String text, float x, float y, int color, boolean shadow) { return font.drawStringWithShadow(text, x, y, color, shadow); }
    public static void drawWrapped(TextRenderer2 font, String text, int x, int y, int wrapWidth, int color) { font.drawSplitString(text, x, y, wrapWidth, color); }
    public static int getWidth(TextRenderer2 font, String text) { return font.getStringWidth(text); }
    public static int getStringWidth(TextRenderer2 font, String text) { return font.getStringWidth(text); }
    public static int stringWidth(TextRenderer2 font, String text) { return font.getStringWidth(text); }
    public static int getFontHeight(TextRenderer2 font) { return font.getFontHeight(); }
    public static String trimToWidth(TextRenderer2 font, String text, int width) { return font.trimStringToWidth(text, width); }
    /**
     * The boolean goes on as the reverse flag of trimStringToWidthOrdered; the three-argument form
     * calls trimStringToWidth instead.
     */
    public static String trimToWidth(TextRenderer2 font, String text, int width, boolean reverse) { return font.trimStringToWidthOrdered(text, width, reverse); }
    public static void setUnicodeFlag(TextRenderer2 font, boolean unicode) { font.setUnicodeFlag(unicode); }
    /**
     * The flag given here is passed to setBidiFlag.
     */
    public static void setTextFlag(TextRenderer2 font, boolean bidi) { font.setBidiFlag(bidi); }
}
