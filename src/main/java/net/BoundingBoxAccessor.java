/*
 * Static pass-throughs that read a ScreenPoint's visibility flag and its coordinates, with
 * getPrimary returning X and getSecondary returning Y.
 */
package net;

public class BoundingBoxAccessor {
    public static boolean isActive(ScreenPoint screenPoint) {
        return screenPoint.isVisible();
    }

    public static double getSecondary(ScreenPoint screenPoint) {
        return screenPoint.getY();
    }

    public static double getPrimary(ScreenPoint screenPoint) {
        return screenPoint.getX();
    }
}
