package net;

/**
 * The view frustum as six planes (a, b, c, d with a*x + b*y + c*z + d >= 0 inside), taken from
 * the projection and model-view matrices, and the box test against them.
 */
public class Culler {
    public float[][] planes = new float[6][4];
    public float[] projectionMatrix = new float[16];
    public float[] modelviewMatrix = new float[16];
    public float[] clippingMatrix = new float[16];

    private static double distance(float[] plane, double x, double y, double z) {
        return (double) plane[0] * x + (double) plane[1] * y + (double) plane[2] * z + (double) plane[3];
    }

    /** False when all eight corners of the box lie behind one plane. */
    public boolean isVisible(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        for (float[] plane : this.planes) {
            if (distance(plane, minX, minY, minZ) <= 0.0D && distance(plane, maxX, minY, minZ) <= 0.0D
                    && distance(plane, minX, maxY, minZ) <= 0.0D && distance(plane, maxX, maxY, minZ) <= 0.0D
                    && distance(plane, minX, minY, maxZ) <= 0.0D && distance(plane, maxX, minY, maxZ) <= 0.0D
                    && distance(plane, minX, maxY, maxZ) <= 0.0D && distance(plane, maxX, maxY, maxZ) <= 0.0D) {
                return false;
            }
        }
        return true;
    }
}
