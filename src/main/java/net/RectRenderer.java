/*
 * Draws filled rectangles through GuiDraw; int corners use its int form, float or double corners
 * its double form.
 */
package net;

public class RectRenderer {
    public static void drawRect(int x1, int y1, int x2, int y2, int color) {
        GuiDraw.drawRect(x1, y1, x2, y2, color);
    }

    /**
     * Mixed float and int corners widen to double.
     */
    public static void drawRect(float x1, int y1, float x2, int y2, int color) {
        GuiDraw.drawRectDouble(x1, y1, x2, y2, color);
    }

    public static void drawRectDouble(double x1, double y1, double x2, double y2, int color) {
        GuiDraw.drawRectDouble(x1, y1, x2, y2, color);
    }
}
