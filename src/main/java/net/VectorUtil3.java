package net;

public class VectorUtil3 {
    public static Vec3 setY(Vec3 vec, double value) {
        return vec.setY(value);
    }

    public static double getY(Vec3 vec) {
        return vec.getY();
    }

    public static Vec3 setZ(Vec3 vec, double value) {
        return vec.setZ(value);
    }

    public static double getZ(Vec3 vec) {
        return vec.getZ();
    }

    public static Vec3 setX(Vec3 vec, double value) {
        return vec.setX(value);
    }

    public static double getX(Vec3 vec) {
        return vec.getX();
    }
}
