package net;

public class ItemColors {
    /** The map colour in the given shade, as opaque 0xAARRGGBB. */
    public static int getColor(Item color, int shade) {
        return color.getMapColor(shade);
    }
}
