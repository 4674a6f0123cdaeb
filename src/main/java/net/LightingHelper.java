package net;

/** Switches on the lighting items are drawn with on the screen, and off again. */
public class LightingHelper {
    public static void enable() { Tessellator.enableItemLighting(); }

    public static void disable() { Tessellator.disableItemLighting(); }
}
