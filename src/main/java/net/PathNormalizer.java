package net;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

public class PathNormalizer {
    /** path resolved against the folder base: a path starting with "./" lies in base, any other is taken as it is. */
    public static String normalize(String path, String base) {
        if (path.startsWith("./")) {
            return base.isEmpty() ? path.substring(2) : base + "/" + path.substring(2);
        }
        return path;
    }

    public static void bind(int textureId) { GlStateManager.bindTexture(textureId); }

    public static void flush() { GL11.glFlush(); }

    /** The image scaled to the width, its height scaled alike, pixel by pixel. */
    public static BufferedImage scaleToWidth(BufferedImage image, int width) {
        int height = image.getHeight() * width / image.getWidth();
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = scaled.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        graphics.drawImage(image, 0, 0, width, height, null);
        graphics.dispose();
        return scaled;
    }
}
