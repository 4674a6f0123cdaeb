/*
 * Forwards a collision test at short x, y, z in a Context2 to the Collider, and holds a static int
 * array reached through its setter and getter.
 */
package net;

public class IntArrayHolder2 {
    private static int[] cachedArray;

    static { if (getCachedArray() != null) { setCachedArray(new int[4]); } }

    public static boolean checkCollision(Collider collider, short x, short y, short z, Context2 world) {
        return collider.checkCollision(x, y, z, world);
    }

    public static void setCachedArray(int[] cachedArray) { IntArrayHolder2.cachedArray = cachedArray; }

    public static int[] getCachedArray() { return IntArrayHolder2.cachedArray; }
}
