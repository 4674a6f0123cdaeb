/*
 * Thin static wrappers over LWJGL Matrix4f operations for identity, rotation, multiplication and
 * vector transform.
 */
package net;

import org.lwjgl.util.vector.Matrix;
import org.lwjgl.util.vector.Matrix4f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

public class MatrixOps {
    public static Matrix identity(Matrix4f matrixIn) {
        return matrixIn.setIdentity();
    }

    /**
     * LWJGL takes the angle in radians about the vec axis, and a null out makes it allocate a new
     * matrix.
     */
    public static Matrix4f rotate(float angle, Vector3f vec, Matrix4f src, Matrix4f out) {
        return Matrix4f.rotate(angle, vec, src, out);
    }

    /**
     * dest receives left times right; a null dest makes LWJGL create a new matrix.
     */
    public static Matrix4f multiply(Matrix4f left, Matrix4f right, Matrix4f dest) {
        return Matrix4f.mul(left, right, dest);
    }

    public static Vector4f transform(Matrix4f left, Vector4f right, Vector4f dest) {
        return Matrix4f.transform(left, right, dest);
    }
}
