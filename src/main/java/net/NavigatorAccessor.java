/*
 * Static pass-throughs to a Navigator: a path for a world, and its byte speed.
 */
package net;

public class NavigatorAccessor {

    public static Entity7 findPath(Navigator accessor, World2 world) {
        return accessor.findPath(world);
    }

    public static byte getSpeed(Navigator accessor) {
        return accessor.getSpeed();
    }
}
