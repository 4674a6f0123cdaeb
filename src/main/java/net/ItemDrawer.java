package net;

public class ItemDrawer {
    /** Draws the stack on screen with its top left corner at x, y. */
    public static void drawItem(DrawState renderer, ItemStack stack, float x, float y) { renderer.drawPoint(stack, x, y); }
}
