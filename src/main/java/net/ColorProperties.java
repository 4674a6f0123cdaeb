package net;

import java.awt.Color;

/** Static accessors for color settings. */
public class ColorProperties {
    public static Integer getTag(ColorProperty property) {
        return property.get();
    }

    public static void setTag(ColorProperty property, Integer argb) {
        property.set(argb);
    }

    public static void setColor(ColorProperty property, Integer argb) {
        property.set(argb);
    }

    public static Color getColor(ColorProperty property) {
        return new Color(property.get(), true);
    }

    /** The alpha of the color, 0 to 255. */
    public static int getLevel(ColorProperty property) {
        return property.get() >>> 24;
    }

    /** Hue, saturation and brightness of the color, each 0 to 1. */
    public static float[] getCoords(ColorProperty property) {
        int argb = property.get();
        return Color.RGBtoHSB(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, null);
    }

    public static float[] toHsb(ColorProperty property) {
        return getCoords(property);
    }
}
