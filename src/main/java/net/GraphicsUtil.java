package net;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.ImageObserver;

public class GraphicsUtil {
    public static void setHint(Graphics2D graphics, RenderingHints.Key key, Object value) {
        graphics.setRenderingHint(key, value);
    }

    public static boolean drawImage(Graphics2D graphics, Image image, int x, int y, int width, int height, ImageObserver observer) {
        return graphics.drawImage(image, x, y, width, height, observer);
    }

    public static void setFont(Graphics2D graphics, Font font) {
        graphics.setFont(font);
    }

    public static void setColor(Graphics2D graphics, Color color) {
        graphics.setColor(color);
    }

    public static void fillRect(Graphics2D graphics, int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }

    public static FontMetrics getFontMetrics(Graphics2D graphics) {
        return graphics.getFontMetrics();
    }

    public static void drawString(Graphics2D graphics, String text, int x, int y) {
        graphics.drawString(text, x, y);
    }
}
