/*
 * Static helpers that forward a position, a rotation or a pitch to a TrackedEntity setter, plus a
 * static mode value.
 */
package net;

public class PointUtil {
    private static int mode;
    public static void applyVec3( TrackedEntity ent, double x, double y, double z) {
        ent.setPosition( x, y, z) ;
    }

    public static void applyVec2( TrackedEntity ent, float x, float y) {
        ent.setRotation( x, y) ;
    }

    public static void applyScalar( TrackedEntity ent, float y) {
        ent.setPitch( y) ;
    }

    public static void setMode(int mode) {
        PointUtil.mode = mode;
    }
    public static int getMode() {
        return mode;
    }

    static {
        // At class load mode is 0, so computeFlag returns 0x62 and mode becomes 0x4; later
        // computeFlag calls return 0.
        if(computeFlag() != 0) setMode(0x4);
    }
    public static int computeFlag() {
        return getMode() == 0 ? 0x62 : 0;
    }
}
