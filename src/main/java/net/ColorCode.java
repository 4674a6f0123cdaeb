/*
 * Holds a named colour as a packed RGB int with its red, green and blue components, which are
 * split once at construction and read through static accessors.
 */
package net;

final class ColorCode
{
    private final int rgb;
    private final int green;
    private final int blue;
    private final int red;
    private final String name;
    
    ColorCode(final String name, final int rgb) {
        this.name = name;
        this.rgb = rgb;
        // For example, rgb 0x336699 gives red 0x33, green 0x66 and blue 0x99; bits above the low
        // 24 are dropped from the components but kept in rgb.
        this.red = (rgb >> 16 & 0xFF);
        this.green = (rgb >> 8 & 0xFF);
        this.blue = (rgb & 0xFF);
    }
    
    static int getBlue(final ColorCode color) {
        return color.blue;
    }
    
    static String getName(final ColorCode color) {
        return color.name;
    }
    
    static int getRgb(final ColorCode color) {
        return color.rgb;
    }
    
    static int getGreen(final ColorCode color) {
        return color.green;
    }
    
    static int getRed(final ColorCode color) {
        return color.red;
    }
}
