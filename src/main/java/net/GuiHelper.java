package net;

public class GuiHelper {
    public static void drawGradientRect(Screen screen, int left, int top, int right, int bottom, int startColor, int endColor) { screen.drawGradientRect(left, top, right, bottom, startColor, endColor); }
    public static int getWidth(AbstractWidget slot) { return slot.width; }
    public static int getHeight(AbstractWidget slot) { return slot.height; }
}
