/*
 * Forwards drawing a rectangle between two corners in one colour to GuiDraw.drawRect.
 */
package net;

public class RenderUtil {
    public static void drawRect(int x1, int y1, int x2, int y2, int color) { GuiDraw.drawRect(x1, y1, x2, y2, color); }
}
