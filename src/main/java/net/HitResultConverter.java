/*
 * Static forwarders that return the block position carried by a ray-trace hit or by a collision.
 */
package net;

public class HitResultConverter {
    /** The block the hit is on. */
    public static GridPosition blockPos(RayTraceResult hit) { return hit.getPosition(); }

    public static GridPosition toPosition(RayTraceResult hit) { return hit.getPosition(); }

    public static BlockPos toBlockPos(Collision hit) { return hit.blockPos; }
}
