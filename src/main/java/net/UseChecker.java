/*
 * Forwarders onto a camera state: setPosition moves the camera, and canUse returns what isVisible
 * says for the box.
 */
package net;

public class UseChecker {
    public static void setPosition(CameraState camera, double x, double y, double z) {
        camera.setPosition(x, y, z);
    }

    public static boolean canUse(CameraState camera, BoundingBox3 box) {
        return camera.isVisible(box);
    }
}
