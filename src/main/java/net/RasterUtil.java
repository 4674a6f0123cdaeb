/*
 * Each static method hands its arguments straight to the same-named or matching BufferedImage call
 * and returns that call's result unchanged.
 */
package net;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/** Forwarders to BufferedImage. */
public class RasterUtil {
    public static int getWidth(BufferedImage image) { return image.getWidth(); }
    public static int getHeight(BufferedImage image) { return image.getHeight(); }
    /**
     * getRgb and getRGB make the same call; rows land in pixels from offset, each row scansize
     * entries apart, and a null array makes the image allocate one.
     */
    public static int[] getRgb(BufferedImage image, int x, int y, int width, int height, int[] pixels, int offset, int scansize) { return image.getRGB(x, y, width, height, pixels, offset, scansize); }
    public static int[] getRGB(BufferedImage image, int x, int y, int width, int height, int[] pixels, int offset, int scansize) { return image.getRGB(x, y, width, height, pixels, offset, scansize); }
    public static Graphics2D createGraphics(BufferedImage image) { return image.createGraphics(); }
    public static void setPixel(BufferedImage image, int x, int y, int rgb) { image.setRGB(x, y, rgb); }
    /**
     * With offset 0 and scansize 4, the pixel at (x + i, y + j) is taken from index j * 4 + i.
     */
    public static void setPixels(BufferedImage image, int x, int y, int width, int height, int[] pixels, int offset, int scansize) { image.setRGB(x, y, width, height, pixels, offset, scansize); }
}
