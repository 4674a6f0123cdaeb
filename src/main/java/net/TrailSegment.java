package net;

import org.lwjgl.util.vector.Vector3f;

/**
 * One point of a swing trail: the poses of the three arm parts, the model's position, facing and
 * rotation when it was taken, and its age in ticks.
 */
public class TrailSegment {
    /** The pivot, angles (radians) and rotation tween of one part when the point was taken. */
    public static class Pose {
        public float pointX;
        public float pointY;
        public float pointZ;
        public float angleX;
        public float angleY;
        public float angleZ;
        public Vector3fTween extraRotation = new Vector3fTween();
    }

    public final TrailRenderer owner;
    public Pose outerPose = new Pose();
    public Pose middlePose = new Pose();
    public Pose innerPose = new Pose();
    public Vector3f position = new Vector3f();
    public Vector3f facing = new Vector3f();
    public Vector3f rotation = new Vector3f();
    public float age;

    public TrailSegment(TrailRenderer owner, Config2 config) {
        this.owner = owner;
    }
}
