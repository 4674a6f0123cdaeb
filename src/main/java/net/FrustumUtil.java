package net;

public class FrustumUtil {
    /** Whether any of the box is inside the camera's view. */
    public static boolean isInFrustum(PositionListener camera, BoundingBox3 box) { return camera.matches(box); }
}
