/*
 * Each forwarder works on one axis of a Vector3fTween. Reads go to getX, getY or getZ, the speed
 * forms go to the setters that take a speed, and the rest set, add to, scale or copy the tween.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

/**
 * Static forwarders to Vector3fTween for the pose animations (X is pitch, Y yaw, Z roll, in
 * degrees), and the plain math of MathHelper2 under this name.
 */
public class MathUtil2 extends MathHelper2 {
    public static float getX(Vector3fTween tween) { return tween.getX(); }
    public static float getY(Vector3fTween tween) { return tween.getY(); }
    public static float getZ(Vector3fTween tween) { return tween.getZ(); }
    public static float getPitch(Vector3fTween tween) { return tween.getX(); }
    public static float getYaw(Vector3fTween tween) { return tween.getY(); }
    public static float getRoll(Vector3fTween tween) { return tween.getZ(); }
    public static float getRotationX(Vector3fTween tween) { return tween.getX(); }
    public static float getRotationY(Vector3fTween tween) { return tween.getY(); }
    public static float getRotationZ(Vector3fTween tween) { return tween.getZ(); }
    public static float rotationX(Vector3fTween tween) { return tween.getX(); }
    public static float rotationY(Vector3fTween tween) { return tween.getY(); }
    public static float rotationZ(Vector3fTween tween) { return tween.getZ(); }

    /**
     * With no axis in its name, approach moves X, as approachX does.
     */
    public static void approach(Vector3fTween tween, float target, float speed) { tween.setX(target, speed); }
    public static void approachX(Vector3fTween tween, float target, float speed) { tween.setX(target, speed); }
    public static void blendX(Vector3fTween tween, float target, float speed) { tween.setX(target, speed); }
    public static void lerpX(Vector3fTween tween, float target, float speed) { tween.setX(target, speed); }
    /**
     * This lerpTo moves Y, not X, and the two-argument lerpTo below also sets Y.
     */
    public static void lerpTo(Vector3fTween tween, float target, float speed) { tween.setY(target, speed); }
    public static void approachY(Vector3fTween tween, float target, float speed) { tween.setY(target, speed); }
    public static void blendY(Vector3fTween tween, float target, float speed) { tween.setY(target, speed); }
    public static void lerpY(Vector3fTween tween, float target, float speed) { tween.setY(target, speed); }
    /**
     * swingTo moves Z, the roll.
     */
    public static void swingTo(Vector3fTween tween, float target, float speed) { tween.setZ(target, speed); }
    public static void approachZ(Vector3fTween tween, float target, float speed) { tween.setZ(target, speed); }
    public static void blendZ(Vector3fTween tween, float target, float speed) { tween.setZ(target, speed); }
    public static void lerpZ(Vector3fTween tween, float target, float speed) { tween.setZ(target, speed); }
    /**
     * Passes the whole target vector and the speed to setTarget, so all three axes move together.
     */
    public static void lerp(Vector3fTween tween, Vector3f target, float speed) { tween.setTarget(target, speed); }

    /**
     * These set an axis through the setter that takes no speed.
     */
    public static void setX(Vector3fTween tween, float target) { tween.setX(target); }
    public static void setY(Vector3fTween tween, float target) { tween.setY(target); }
    public static void setZ(Vector3fTween tween, float target) { tween.setZ(target); }
    /**
     * adjust sets X, the pitch.
     */
    public static void adjust(Vector3fTween tween, float target) { tween.setX(target); }
    public static void setYaw(Vector3fTween tween, float target) { tween.setY(target); }
    public static void lerpTo(Vector3fTween tween, float target) { tween.setY(target); }
    /**
     * Writes Y back as getY plus amount, so with Y at 10 and amount 5 it sets 15.
     */
    public static void addY(Vector3fTween tween, float amount) { tween.setY(tween.getY() + amount); }
    /**
     * shift does the same on X.
     */
    public static void shift(Vector3fTween tween, float amount) { tween.setX(tween.getX() + amount); }
    /**
     * Vector3f.add with a null destination builds a new vector, so targetValue is not changed in
     * place before setTarget receives the sum.
     */
    public static void add(Vector3fTween tween, Vector3f offset) { tween.setTarget(Vector3f.add(tween.targetValue, offset, null)); }
    /**
     * Scales a copy, so targetValue stays as it was until setTarget takes the result; the cast is
     * needed because scale returns a Vector.
     */
    public static void multiply(Vector3fTween tween, float factor) { tween.setTarget((Vector3f) new Vector3f(tween.targetValue).scale(factor)); }
    /**
     * copy and applyPath both hand the source to copyFrom.
     */
    public static void copy(Vector3fTween tween, Vector3fTween source) { tween.copyFrom(source); }
    public static void applyPath(Vector3fTween tween, Vector3fTween source) { tween.copyFrom(source); }

    /** value, but no more than max. */
    public static float clamp(float value, float max) { return value > max ? max : value; }
    /**
     * Long.MIN_VALUE has no positive long, so Math.abs returns it unchanged.
     */
    public static long abs(long value) { return Math.abs(value); }
}
