/*
 * Static forwarder that moves a mutable position to new coordinates.
 */
package net;

public class MutableGridPositionUtil {
    public static void setPos(MutableGridPosition pos, int x, int y, int z) { pos.set(x, y, z); }
}
