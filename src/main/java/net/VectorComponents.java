package net;

/** Static pass-throughs to a point's x, y and z. */
public class VectorComponents {
    public static double readFirst(VectorLike vector) { return vector.getX(); }

    public static double readSecond(VectorLike vector) { return vector.getY(); }

    public static double readThird(VectorLike vector) { return vector.getZ(); }
}
