package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The culler the client hands out (Frustum.getInstance) builds its planes from the frame's matrices
 * and keeps only those not facing away from the view: a box behind a kept plane is culled. With a
 * slanted view it closes the volume with an edge plane along each silhouette edge: what it keeps is
 * the frustum box swept along the view, here x within 2, z within 1 swept along (1, 0, -1), i.e.
 * x >= -2, z <= 1 and -3 <= x + z <= 3 (y within 4).
 */
class FrustumCullingTest {
    /** x within 2, y within 4, z within 1 of the origin, looking along the given z. */
    private static Culler culler(float viewZ) {
        return culler(0.0F, viewZ);
    }

    /** The same box, looking along (viewX, 0, viewZ). */
    private static Culler culler(float viewX, float viewZ) {
        float[] projection = new float[16];
        projection[0] = 0.5F;
        projection[5] = 0.25F;
        projection[10] = 1.0F;
        projection[15] = 1.0F;
        float[] identity = new float[16];
        identity[0] = identity[5] = identity[10] = identity[15] = 1.0F;
        System.arraycopy(projection, 0, GameSettings.projection, 0, 16);
        System.arraycopy(identity, 0, GameSettings.modelview, 0, 16);
        GameSettings.viewVector[0] = viewX;
        GameSettings.viewVector[1] = 0.0F;
        GameSettings.viewVector[2] = viewZ;
        return Frustum.getInstance();
    }

    /** Looking along z: boxes behind a side plane are culled, and of the two end planes only the one not facing away. */
    @Test
    void straightViewCullsBehindTheSidesAndOnlyTheEndPlaneNotFacingAway() {
        Culler forward = culler(-1.0F);
        assertTrue(forward.isVisible(-1, -1, -1, 1, 1, 1));
        assertTrue(forward.isVisible(1.5, 3.5, 0, 2.5, 4.5, 0.5));
        assertFalse(forward.isVisible(2.5, 0, 0, 3, 1, 1));
        assertFalse(forward.isVisible(-3, 0, 0, -2.5, 1, 1));
        assertFalse(forward.isVisible(0, -6, 0, 1, -5, 1));
        assertFalse(forward.isVisible(0, 5, 0, 1, 6, 1));
        assertFalse(forward.isVisible(0, 0, 5, 1, 1, 6));
        assertTrue(forward.isVisible(0, 0, -10, 1, 1, -5));

        Culler backward = culler(1.0F);
        assertTrue(backward.isVisible(0, 0, 5, 1, 1, 6));
        assertFalse(backward.isVisible(0, 0, -10, 1, 1, -5));
    }

    /**
     * A modelview moving the world 10 along x goes into the planes before the projection: clip x is
     * 0.5 * (x + 10), so the kept x range becomes -12..-8.
     */
    @Test
    void aMovedModelviewMovesTheKeptBoxTheOtherWay() {
        culler(-1.0F);
        GameSettings.modelview[12] = 10.0F;
        Culler moved = Frustum.getInstance();
        assertTrue(moved.isVisible(-10.5, 0, 0, -9.5, 1, 1));
        assertFalse(moved.isVisible(-1, -1, -1, 1, 1, 1));
    }

    @Test
    void slantedViewKeepsTheSweepAndCullsBesideItWithTheEdgePlanes() {
        Culler culler = culler(0.70710677F, -0.70710677F);
        assertTrue(culler.isVisible(-1, -1, -1, 1, 1, 1));
        assertTrue(culler.isVisible(5, 0, -5, 5.5, 1, -4.5));
        assertTrue(culler.isVisible(20, 0, -20, 20.5, 1, -19.5));
        assertTrue(culler.isVisible(3.5, 0, -1, 3.7, 1, -0.8));
        assertTrue(culler.isVisible(-1.5, 0, -3.5, -1.3, 1, -1.3));

        assertFalse(culler.isVisible(5, 0, 0, 5.5, 1, 0.5));
        assertFalse(culler.isVisible(3.5, 0, -0.3, 3.7, 1, -0.2));
        assertFalse(culler.isVisible(-1.5, 0, -3.8, -1.3, 1, -1.8));
        assertFalse(culler.isVisible(-1, 0, -5, -0.5, 1, -4));
        assertFalse(culler.isVisible(-5, 0, -5, -4.5, 1, -4.5));
        assertFalse(culler.isVisible(5, 5, -5, 5.5, 6, -4.5));
    }
}
