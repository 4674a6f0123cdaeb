package net;

public class DrawUtil2 {
    public static void drawRect(double x1, double y1, double x2, double y2, int color) {
        GuiDraw.drawRectDouble(x1, y1, x2, y2, color);
    }

    /** A box filled with the fill colour and edged, lineWidth wide, in the outline colour. */
    public static void drawGradientBox(int x1, int y1, int x2, int y2, float lineWidth, int outlineColor, int fillColor) {
        OutlineRenderer.drawOutline(x1, y1, x2, y2, lineWidth, outlineColor, fillColor);
    }

    /** A filled circle of the given radius round (x, y). */
    public static void drawCircle(double x, double y, int radius, int color) {
        Gui.drawBar((int) Math.round(x), (int) Math.round(y), radius, color);
    }

    /** The round marker of a slider at (x, y). */
    public static void drawMarker(int x, int y, float radius, int color) {
        Gui.drawBar(x, y, radius, color);
    }
}
