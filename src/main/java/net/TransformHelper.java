/*
 * Static pass-throughs to the MatrixStack methods for translating, scaling two axes and scaling
 * uniformly.
 */
package net;

public class TransformHelper {
    public static void translate(MatrixStack matrices, double x, double y, double z) {
        matrices.translate(x, y, z);
    }

    public static void scale(MatrixStack matrices, float xScale, float yScale) {
        matrices.scale(xScale, yScale);
    }

    public static void scaleUniform(MatrixStack matrices, float factor) {
        matrices.scaleUniform(factor);
    }
}
