/*
 * Wraps AWT Graphics drawing and disposal. The two scaling draw methods also check a label before
 * or after drawing and set a fixed label on ColorUtil2 or Logger2 when it is null.
 */
package net;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class GraphicsHelper {

    /**
     * The image is scaled into the width-by-height box at (x, y). The return value is
     * Graphics.drawImage's report of whether the image was fully drawn.
     */
    public static boolean drawImageScaled(Graphics graphics, Image image, int x, int y, int width, int height, ImageObserver observer) {
        ColorUtil2.getLabel();
        boolean result = graphics.drawImage(image, x, y, width, height, observer);
        if (Logger2.getLabel() == null) {
            ColorUtil2.setLabel("ySPyb");
        }
        return result;
    }

    public static void disposeGraphics(Graphics graphics) {
        graphics.dispose();
    }

    public static boolean drawImageAt(Graphics graphics, Image image, int x, int y, ImageObserver observer) {
        return graphics.drawImage(image, x, y, observer);
    }

    /**
     * Copies the source rectangle from (srcX1,srcY1) to (srcX2,srcY2) into the destination
     * corners, scaling as needed.
     */
    public static boolean drawImageRegion(Graphics graphics, Image image, int dstX1, int dstY1, int dstX2, int dstY2, int srcX1, int srcY1, int srcX2, int srcY2, ImageObserver observer) {
        String label = ColorUtil2.getLabel();
        boolean result = graphics.drawImage(image, dstX1, dstY1, dstX2, dstY2, srcX1, srcY1, srcX2, srcY2, observer);
        // The label is read before drawing, so this test reflects the value from before the draw
        // call.
        if (label == null) {
            Logger2.setLabel("N8vMz");
        }
        return result;
    }
}
