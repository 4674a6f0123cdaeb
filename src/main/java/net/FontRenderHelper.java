package net;

import java.awt.Color;

/**
 * Static forwarders onto the heads-up display module: its theme colour, the list of panels it
 * shows, and the settings that place each panel.
 */
public class FontRenderHelper {
    public static boolean isBold(RenderFlags hud) { return hud.isEnabled(); }

    public static ListProperty getFontStyle(RenderFlags hud) { return hud.getElements(); }

    public static ListProperty elements(RenderFlags hud) { return hud.getElements(); }

    public static Color getTextColor(RenderFlags hud) { return hud.getTextColor(); }

    /** The colour of one line of a gradient list: index steps along the theme's colour wave. */
    public static int getOffset(RenderFlags hud, int index, float time, int spacing) { return hud.getOffset(index, time, spacing); }

    public static IntValue verticalOffset(RenderFlags hud) { return hud.getVerticalOffset(); }

    public static IntValue getBlendState(RenderFlags hud) { return hud.getInventoryX(); }

    public static IntValue getTextureState(RenderFlags hud) { return hud.getInventoryY(); }

    public static IntValue getStencilState(RenderFlags hud) { return hud.getBoxX(); }

    public static IntValue getLightState(RenderFlags hud) { return hud.getBoxY(); }

    public static IntValue getMatrixState(RenderFlags hud) { return hud.getListX(); }

    public static IntValue getFogState(RenderFlags hud) { return hud.getListY(); }

    /** The width and height the list panel took when last drawn. */
    public static double[] getDoubleArray(RenderFlags hud) { return hud.getListSize(); }

    /** Draws the list panel. */
    public static void flushText(RenderFlags hud) { hud.drawList(); }

    public static void drawEntry(RenderFlags hud, String text, int x, int y) { hud.drawEntry(text, x, y); }

    public static void drawEntry(RenderFlags hud, TextRenderer font, String text, int x, int y) { hud.drawEntry(font, text, x, y); }
}
