package net;

import org.lwjgl.util.vector.Vector3f;

/**
 * Drives a part's tween: pitch, yaw and roll are its x, y and z axes. The tween forms ease toward
 * the target at the given speed; the offset forms ease toward it at the tween's one-argument
 * speed, 0.6.
 */
public class UMath {
    public static void tweenPitch(Vector3fTween tween, float target, float speed) {
        tween.setX(target, speed);
    }

    public static void tweenYaw(Vector3fTween tween, float target, float speed) {
        tween.setY(target, speed);
    }

    public static void tweenRoll(Vector3fTween tween, float target, float speed) {
        tween.setZ(target, speed);
    }

    public static void tweenPosition(Vector3fTween tween, Vector3f target, float speed) {
        tween.setTarget(target, speed);
    }

    public static void offsetYaw(Vector3fTween tween, float value) {
        tween.setY(value);
    }

    public static void offsetRoll(Vector3fTween tween, float value) {
        tween.setZ(value);
    }

    public static void offsetHeight(Vector3fTween tween, float value) {
        tween.setY(value);
    }

    public static void setTarget(Vector3fTween tween, Vector3f target) {
        tween.setTarget(target);
    }

    public static void blendTarget(Vector3fTween tween, Vector3f target) {
        tween.setTarget(target);
    }

    public static void setSpeed(Vector3fTween tween, Vector3f speed) {
        tween.speed = speed;
    }

    /** One speed for all three axes. */
    public static void setSpeed(Vector3fTween tween, float speed) {
        tween.speed = new Vector3f(speed, speed, speed);
    }

    public static void blendSpeed(Vector3fTween tween, float speed) {
        tween.speed = new Vector3f(speed, speed, speed);
    }
}
