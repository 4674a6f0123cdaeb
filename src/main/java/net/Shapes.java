/*
 * Static drawing helpers: a shared renderer field, and a line call that passes both endpoints on
 * as rectangle corners.
 */
package net;

public final class Shapes {

    public static final TextRenderer SHAPE = SlotState.getSlot(ItemConstants.defaultTemplate, 29);

    private Shapes() { }

    public static void drawLine(double x1, double y1, double x2, double y2, int color) {
        GuiDraw.drawRectDouble(x1, y1, x2, y2, color);
    }

}
