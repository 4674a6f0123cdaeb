package net;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public class RectUtil2 {
    /**
     * Gives an integer rectangle that encloses the floating-point one.
     */
    public static Rectangle getBounds(Rectangle2D rect) { return rect.getBounds(); }
}
