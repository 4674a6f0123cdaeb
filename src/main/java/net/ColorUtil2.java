/*
 * Every colour method hands one call to java.awt.Color and returns its result. Several names are
 * aliases of the same call: getRgb and rgb, brighten and brighter, and the three HSB builders all
 * behave alike.
 */
package net;

import java.awt.Color;

/**
 * Static forwarders to java.awt.Color. red, green and blue give the component as a fraction of
 * 255; the get forms give it as 0 to 255.
 */
public class ColorUtil2 {
    /** Set from the start: GraphicsHelper.drawImageRegion flips Logger2's label while it is null. */
    private static String label = "";

    /**
     * The colour comes back packed as ARGB, with alpha in the top byte; for example, opaque red is
     * 0xFFFF0000.
     */
    public static int getRgb(Color color) { return color.getRGB(); }
    public static int rgb(Color color) { return color.getRGB(); }
    /**
     * Color.darker scales each component by 0.7, so a component of 200 becomes 140.
     */
    public static Color darken(Color color) { return color.darker(); }
    public static Color brighten(Color color) { return color.brighter(); }
    public static Color brighter(Color color) { return color.brighter(); }
    public static int getRed(Color color) { return color.getRed(); }
    public static int getGreen(Color color) { return color.getGreen(); }
    public static int getBlue(Color color) { return color.getBlue(); }
    public static int getAlpha(Color color) { return color.getAlpha(); }
    /**
     * For example, a red component of 51 gives 0.2.
     */
    public static float red(Color color) { return color.getRed() / 255.0F; }
    public static float green(Color color) { return color.getGreen() / 255.0F; }
    public static float blue(Color color) { return color.getBlue() / 255.0F; }
    /**
     * Only the fractional part of hue counts, so 1.25 gives the same hue as 0.25.
     */
    public static Color hsbToColor(float hue, float saturation, float brightness) { return Color.getHSBColor(hue, saturation, brightness); }
    public static Color hsbColor(float hue, float saturation, float brightness) { return Color.getHSBColor(hue, saturation, brightness); }
    public static Color fromHsb(float hue, float saturation, float brightness) { return Color.getHSBColor(hue, saturation, brightness); }
    /**
     * The method fills hsb when it is not null; otherwise it returns a new array of three
     * elements.
     */
    public static float[] rgbToHsb(int red, int green, int blue, float[] hsb) { return Color.RGBtoHSB(red, green, blue, hsb); }

    public static String getLabel() {
        return label;
    }

    public static void setLabel(String value) {
        label = value;
    }
}
