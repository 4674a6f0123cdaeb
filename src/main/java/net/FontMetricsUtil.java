/*
 * Text bounds measured with the graphics' font render context, and the font's ascent above the
 * baseline.
 */
package net;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class FontMetricsUtil {
    public static Rectangle2D measureString(FontMetrics metrics, String text, Graphics2D graphics) { return metrics.getStringBounds(text, graphics); }
    public static int measureAscent(FontMetrics metrics) { return metrics.getAscent(); }
}
