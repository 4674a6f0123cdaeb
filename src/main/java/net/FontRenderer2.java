package net;

/** Static forwarders to a TextRenderer: drawString draws with or without a shadow as asked (with one by default), drawText without. */
public class FontRenderer2 {
    public static float drawString(TextRenderer font, CharSequence text, double x, double y, int color, boolean shadow) { return font.drawString(text, x, y, color, shadow); }
    public static float drawString(TextRenderer font, CharSequence text, double x, double y, int color) { return font.drawString(text, x, y, color, true); }
    public static float drawText(TextRenderer font, String text, float x, float y, int color) { return font.drawString(text, x, y, color, false); }
    public static int getStringWidth(TextRenderer font, String text) { return font.getStringWidth(text); }
}
