/*
 * 4x4 matrix helpers on flat 16-float arrays: a product, a matrix-vector transform, an inverse by
 * cofactors, and a FloatBuffer wrapper that reads a matrix, inverts it and writes the result back
 * out. Each writes into a caller-supplied dest array and allocates nothing. None of them may be
 * given a dest that is also one of its inputs, because inputs are still read after dest entries
 * are written.
 */
package net;

import java.nio.FloatBuffer;

public class MatrixMath {
    /**
     * When Registry3.getFlags() returns null, all 16 entries are written as dest[4r+c] = sum over
     * k of a[4r+k]*b[4k+c]; with a the identity, dest becomes a copy of b.
     */
    static void multiply(float[] dest, float[] a, float[] b) {
        String[] guard = Registry3.getFlags();

        int row = 0;
        while (row < 4) {
            int col = 0;

            while (true) {
                if (col < 4) {
                    dest[4 * row + col] = a[4 * row + 0] * b[0 + col] + a[4 * row + 1] * b[4 + col] + a[4 * row + 2] * b[8 + col] + a[4 * row + 3] * b[12 + col];
                    ++col;
                    if (guard != null) {
                        break;
                    }

                    if (guard == null) {
                        continue;
                    }
                }

                ++row;
                break;
            }

            if (guard != null) {
                break;
            }
        }

    }

    /**
     * Reads mat column-major: dest[i] is the sum of mat[4j+i]*vec[j], so mat[12] to mat[14] are
     * scaled by vec[3] and add straight onto the result when vec[3] is 1 and drop out when it is
     * 0.
     */
    static void transform(float[] dest, float[] mat, float[] vec) {
        dest[0] = mat[0] * vec[0] + mat[4] * vec[1] + mat[8] * vec[2] + mat[12] * vec[3];
        dest[1] = mat[1] * vec[0] + mat[5] * vec[1] + mat[9] * vec[2] + mat[13] * vec[3];
        dest[2] = mat[2] * vec[0] + mat[6] * vec[1] + mat[10] * vec[2] + mat[14] * vec[3];
        dest[3] = mat[3] * vec[0] + mat[7] * vec[1] + mat[11] * vec[2] + mat[15] * vec[3];
    }

    /**
     * Fills dest with the cofactor matrix, takes the determinant from it, then divides every entry
     * by that determinant. For example, a matrix with 2, 2, 2, 1 on its diagonal gives dest[0] = 4
     * and determinant 8, so dest[0] ends as 0.5.
     */
    static void invert(float[] dest, float[] m) {
        dest[0] = m[5] * m[10] * m[15] - m[5] * m[11] * m[14] - m[9] * m[6] * m[15] + m[9] * m[7] * m[14] + m[13] * m[6] * m[11] - m[13] * m[7] * m[10];
        String[] guard = Registry3.getFlags();
        dest[1] = -m[1] * m[10] * m[15] + m[1] * m[11] * m[14] + m[9] * m[2] * m[15] - m[9] * m[3] * m[14] - m[13] * m[2] * m[11] + m[13] * m[3] * m[10];
        dest[2] = m[1] * m[6] * m[15] - m[1] * m[7] * m[14] - m[5] * m[2] * m[15] + m[5] * m[3] * m[14] + m[13] * m[2] * m[7] - m[13] * m[3] * m[6];
        dest[3] = -m[1] * m[6] * m[11] + m[1] * m[7] * m[10] + m[5] * m[2] * m[11] - m[5] * m[3] * m[10] - m[9] * m[2] * m[7] + m[9] * m[3] * m[6];
        dest[4] = -m[4] * m[10] * m[15] + m[4] * m[11] * m[14] + m[8] * m[6] * m[15] - m[8] * m[7] * m[14] - m[12] * m[6] * m[11] + m[12] * m[7] * m[10];
        dest[5] = m[0] * m[10] * m[15] - m[0] * m[11] * m[14] - m[8] * m[2] * m[15] + m[8] * m[3] * m[14] + m[12] * m[2] * m[11] - m[12] * m[3] * m[10];
        dest[6] = -m[0] * m[6] * m[15] + m[0] * m[7] * m[14] + m[4] * m[2] * m[15] - m[4] * m[3] * m[14] - m[12] * m[2] * m[7] + m[12] * m[3] * m[6];
        dest[7] = m[0] * m[6] * m[11] - m[0] * m[7] * m[10] - m[4] * m[2] * m[11] + m[4] * m[3] * m[10] + m[8] * m[2] * m[7] - m[8] * m[3] * m[6];
        dest[8] = m[4] * m[9] * m[15] - m[4] * m[11] * m[13] - m[8] * m[5] * m[15] + m[8] * m[7] * m[13] + m[12] * m[5] * m[11] - m[12] * m[7] * m[9];
        dest[9] = -m[0] * m[9] * m[15] + m[0] * m[11] * m[13] + m[8] * m[1] * m[15] - m[8] * m[3] * m[13] - m[12] * m[1] * m[11] + m[12] * m[3] * m[9];
        dest[10] = m[0] * m[5] * m[15] - m[0] * m[7] * m[13] - m[4] * m[1] * m[15] + m[4] * m[3] * m[13] + m[12] * m[1] * m[7] - m[12] * m[3] * m[5];
        dest[11] = -m[0] * m[5] * m[11] + m[0] * m[7] * m[9] + m[4] * m[1] * m[11] - m[4] * m[3] * m[9] - m[8] * m[1] * m[7] + m[8] * m[3] * m[5];
        dest[12] = -m[4] * m[9] * m[14] + m[4] * m[10] * m[13] + m[8] * m[5] * m[14] - m[8] * m[6] * m[13] - m[12] * m[5] * m[10] + m[12] * m[6] * m[9];
        dest[13] = m[0] * m[9] * m[14] - m[0] * m[10] * m[13] - m[8] * m[1] * m[14] + m[8] * m[2] * m[13] + m[12] * m[1] * m[10] - m[12] * m[2] * m[9];
        dest[14] = -m[0] * m[5] * m[14] + m[0] * m[6] * m[13] + m[4] * m[1] * m[14] - m[4] * m[2] * m[13] - m[12] * m[1] * m[6] + m[12] * m[2] * m[5];
        dest[15] = m[0] * m[5] * m[10] - m[0] * m[6] * m[9] - m[4] * m[1] * m[10] + m[4] * m[2] * m[9] + m[8] * m[1] * m[6] - m[8] * m[2] * m[5];
        // Expands along m's first row, reusing the cofactors already stored in dest[0], dest[4],
        // dest[8] and dest[12].
        float determinant = m[0] * dest[0] + m[1] * dest[4] + m[2] * dest[8] + m[3] * dest[12];
        double det = determinant;
        // Only an exact zero counts as singular; a tiny non-zero determinant is still divided by.
        int sign = det > 0.0 ? 1 : det == 0.0 ? 0 : -1;
        if (guard == null) {
            // A singular matrix yields all zeros
            if (sign == 0) {
                ArrayUtils2.fillFloats(dest, 0.0F);
                return;
            }

            // sign doubles as the loop's start index, so it is reset to zero so that all 16
            // entries get divided.
            sign = 0;
        }

        int i = sign;

        while (i < 16) {
            dest[i] = dest[i] / determinant;
            ++i;
            if (guard != null) {
                return;
            }

            if (guard != null) {
                Logger2.log("cPNJlc");
                break;
            }
        }

        if (guard == null) {
            return;
        }

        ArrayUtils2.fillFloats(dest, 0.0F);
    }

    /**
     * m and dest are scratch arrays of 16 floats: m receives the matrix read from projectionMatrix
     * and dest the inverse written to inverseMatrix.
     */
    static void invertBuffer(FloatBuffer inverseMatrix, FloatBuffer projectionMatrix, float[] dest, float[] m) {
        FloatBufferOps.getFloats(projectionMatrix, m);
        invert(dest, m);
        FloatBufferOps.putFloats(inverseMatrix, dest);
    }
}
