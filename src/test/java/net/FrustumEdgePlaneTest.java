package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * With a slanted view the culler (Frustum.getInstance, as GameClient hands it out) drops the planes
 * facing away from the view and closes the volume with an edge plane along each silhouette edge:
 * what it keeps is the frustum box swept along the view, here x within 2, z within 1 swept along
 * (1, 0, -1), i.e. x >= -2, z <= 1 and -3 <= x + z <= 3 (y within 4).
 */
class FrustumEdgePlaneTest {
    private static Culler slantedCuller() {
        float[] projection = new float[16];
        projection[0] = 0.5F;
        projection[5] = 0.25F;
        projection[10] = 1.0F;
        projection[15] = 1.0F;
        float[] identity = new float[16];
        identity[0] = identity[5] = identity[10] = identity[15] = 1.0F;
        System.arraycopy(projection, 0, GameSettings.projection, 0, 16);
        System.arraycopy(identity, 0, GameSettings.modelview, 0, 16);
        GameSettings.viewVector[0] = 0.70710677F;
        GameSettings.viewVector[1] = 0.0F;
        GameSettings.viewVector[2] = -0.70710677F;
        return Frustum.getInstance();
    }

    @Test
    void boxesAlongTheSweepAreKept() {
        Culler culler = slantedCuller();
        assertTrue(culler.isVisible(-1, -1, -1, 1, 1, 1));
        assertTrue(culler.isVisible(5, 0, -5, 5.5, 1, -4.5));
        assertTrue(culler.isVisible(20, 0, -20, 20.5, 1, -19.5));
        assertTrue(culler.isVisible(3.5, 0, -1, 3.7, 1, -0.8));
        assertTrue(culler.isVisible(-1.5, 0, -3.5, -1.3, 1, -1.3));
    }

    @Test
    void boxesBesideTheSweepAreCulledByTheEdgePlanes() {
        Culler culler = slantedCuller();
        assertFalse(culler.isVisible(5, 0, 0, 5.5, 1, 0.5));
        assertFalse(culler.isVisible(3.5, 0, -0.3, 3.7, 1, -0.2));
        assertFalse(culler.isVisible(-1.5, 0, -3.8, -1.3, 1, -1.8));
        assertFalse(culler.isVisible(-1, 0, -5, -0.5, 1, -4));
        assertFalse(culler.isVisible(-5, 0, -5, -4.5, 1, -4.5));
        assertFalse(culler.isVisible(5, 5, -5, 5.5, 6, -4.5));
    }
}
