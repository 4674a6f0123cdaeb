package net;

import org.lwjgl.util.vector.Vector3f;

/** A vector a model keeps for the trail to copy when it takes a point (see TrailRenderer.add). */
public class PoseVector {
    public final Vector3f vector = new Vector3f();
}
