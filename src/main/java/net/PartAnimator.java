/*
 * Static forwarders that set Vector3fTween targets, reading x, y and z as pitch, yaw and roll.
 * lerpX and lerpZ pass no speed, and setRoll calls snapZ rather than a setter that takes a speed.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class PartAnimator {
    public static void lerpPitch(Vector3fTween tween, float target, float speed) { tween.setX(target, speed); }
    public static void lerpYaw(Vector3fTween tween, float target, float speed) { tween.setY(target, speed); }
    public static void lerpRoll(Vector3fTween tween, float target, float speed) { tween.setZ(target, speed); }
    public static void lerpX(Vector3fTween tween, float target) { tween.setX(target); }
    public static void lerpZ(Vector3fTween tween, float target) { tween.setZ(target); }
    public static void setOffset(Vector3fTween tween, Vector3f target, float speed) { tween.setTarget(target, speed); }
    public static void setRoll(Vector3fTween tween, float value) { tween.snapZ(value); }
}
