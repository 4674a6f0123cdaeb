/*
 * Holds one ray hit's position, hit face axis, distance and visibility; the fields are final, but
 * the Vector3f itself stays mutable.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class RayHit {

    public final Vector3f position;
    public final Axis face;
    public final float distance;
    public final boolean visible;
    public RayHit(Vector3f position, Axis face, float distance, boolean visible) {
        this.position = position;
        this.face = face;
        this.distance = distance;
        this.visible = visible;
    }
}
