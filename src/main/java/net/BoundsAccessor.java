/*
 * Static helpers that hand point-containment, size and bounds-array queries straight to the given
 * Bounds instance.
 */
package net;

public class BoundsAccessor {
    
    public static boolean contains(Bounds bounds, int x, int y) {
        return bounds.contains(x,y);
    }
    
    public static int getSize(Bounds bounds) {
        return bounds.getSize();
    }
    
    public static int[] getBounds(Bounds bounds) {
        return bounds.getBounds();
    }
}
