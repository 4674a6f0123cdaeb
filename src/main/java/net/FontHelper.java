/*
 * There are two drawString overloads: the int one calls drawString, the float one
 * drawStringWithShadow with an explicit shadow flag; getFontHeight and lineHeight, and
 * getStringWidth and getWidth, are identical pairs.
 */
package net;

import java.awt.Font;
import java.util.Collection;

/** Forwarders to the text renderer, and the AWT font derivations the TrueType font code uses. */
public class FontHelper {
    public static int drawString(TextRenderer2 font, String text, int x, int y, int color) { return font.drawString(text, x, y, color); }
    public static int drawString(TextRenderer2 font, String text, float x, float y, int color, boolean shadow) { return font.drawStringWithShadow(text, x, y, color, shadow); }
    public static int getFontHeight(TextRenderer2 font) { return font.fontHeight; }
    public static int lineHeight(TextRenderer2 font) { return font.fontHeight; }
    public static int getStringWidth(TextRenderer2 font, String text) { return font.getStringWidth(text); }
    public static int getWidth(TextRenderer2 font, String text) { return font.getStringWidth(text); }
    public static String trimToWidth(TextRenderer2 font, String text, int width) { return font.trimStringToWidth(text, width); }
    public static Collection wrapLines(TextRenderer2 font, String text, int width) { return font.listFormattedStrings(text, width); }
    /**
     * An int argument selects Font.deriveFont(int style), so this changes the style only and keeps
     * the size.
     */
    public static Font deriveFontStyle(Font font, int style) { return font.deriveFont(style); }
    public static Font deriveFontStyleSize(Font font, int style, int size) { return font.deriveFont(style, (float) size); }
    /**
     * getFamily gives the family name localized for the default locale.
     */
    public static String getFamilyName(Font font) { return font.getFamily(); }
}
