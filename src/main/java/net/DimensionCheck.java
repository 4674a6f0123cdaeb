package net;

/** The mipmap levels halve both sides down to one pixel, so both must be powers of two. */
public class DimensionCheck {
    public static void verify(int width, int height) {
        if (Integer.bitCount(width) != 1 || Integer.bitCount(height) != 1) {
            throw new IllegalArgumentException("Mipmaps need sides that are powers of two: " + width + "x" + height);
        }
    }
}
