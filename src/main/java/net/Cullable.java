package net;

/** Something with a box the view frustum can cull. */
public interface Cullable {
    BoundingBox3 getEntityBoundingBox();
}
