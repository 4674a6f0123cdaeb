package net;

/** Fills a rectangle on the screen with one colour. */
public class RectDrawer {
    public static void fill(int left, int top, int right, int bottom, int color) { GuiDraw.drawRect(left, top, right, bottom, color); }
}
