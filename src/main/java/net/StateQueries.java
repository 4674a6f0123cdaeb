/*
 * Static wrappers that read a Body's state flags, weight and scale by calling the method of the
 * same name on it.
 */
package net;

public class StateQueries {
    public static boolean isReady(Body b) { return b.isReady(); }
    public static boolean isActive(Body b) { return b.isActive(); }
    public static boolean isVisible(Body b) { return b.isVisible(); }
    public static boolean isLocked(Body b) { return b.isLocked(); }
    public static float getWeight(Body b) { return b.getWeight(); }
    public static float getScale(Body b) { return b.getScale(); }
}
