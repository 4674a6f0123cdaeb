package net;

/** Edits of a model part's first box, and the shift of one of its faces' texture (attach). */
public class GlTransformHelper {
    /** Turns the box's corners about the part's pivot by x, then y, then z degrees. */
    public static void rotateBox(ModelBox box, float x, float y, float z) {
        double ax = Math.toRadians(x);
        double ay = Math.toRadians(y);
        double az = Math.toRadians(z);
        for (OffsetVector vertex : box.vertices2) {
            double px = vertex.base.x;
            double py = vertex.base.y * Math.cos(ax) - vertex.base.z * Math.sin(ax);
            double pz = vertex.base.y * Math.sin(ax) + vertex.base.z * Math.cos(ax);
            double qx = px * Math.cos(ay) + pz * Math.sin(ay);
            double qz = -px * Math.sin(ay) + pz * Math.cos(ay);
            double rx = qx * Math.cos(az) - py * Math.sin(az);
            double ry = qx * Math.sin(az) + py * Math.cos(az);
            vertex.base = new Vec3(rx, ry, qz);
        }
    }

    public static void translateBox(ModelBox box, float x, float y, float z) {
        box.translate(x, y, z);
    }

    /** Gives the box the size x, y, z. */
    public static void scaleBox(ModelBox box, float x, float y, float z) {
        box.setSize(x, y, z);
    }

    /** Rebuilds the box's corners and faces from its position and size. */
    public static void syncBox(ModelBox box, ModelPart part) {
        box.rebuild(part);
    }

    /** Moves the texture of the box's given face by along and across texture pixels. */
    public static void attach(ModelBox box, ModelPart2 part, int face, float along, float across) {
        box.moveFace(part, face, along, across);
    }

    public static void attachTo(ModelBox box, ModelPart part, int face, float along, float across) {
        attach(box, part, face, along, across);
    }
}
