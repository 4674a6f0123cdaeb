package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The culler the client hands out (Frustum.getInstance) builds its planes from the frame's matrices
 * and keeps only those not facing away from the view: a box behind a kept plane is culled.
 */
class FrustumCullingTest {
    /** x within 2, y within 4, z within 1 of the origin, looking along the given z. */
    private static Culler culler(float viewZ) {
        float[] projection = new float[16];
        projection[0] = 0.5F;
        projection[5] = 0.25F;
        projection[10] = 1.0F;
        projection[15] = 1.0F;
        float[] identity = new float[16];
        identity[0] = identity[5] = identity[10] = identity[15] = 1.0F;
        System.arraycopy(projection, 0, GameSettings.projection, 0, 16);
        System.arraycopy(identity, 0, GameSettings.modelview, 0, 16);
        GameSettings.viewVector[0] = 0.0F;
        GameSettings.viewVector[1] = 0.0F;
        GameSettings.viewVector[2] = viewZ;
        return Frustum.getInstance();
    }

    @Test
    void boxesBehindASidePlaneAreCulled() {
        Culler culler = culler(-1.0F);
        assertTrue(culler.isVisible(-1, -1, -1, 1, 1, 1));
        assertTrue(culler.isVisible(1.5, 3.5, 0, 2.5, 4.5, 0.5));
        assertFalse(culler.isVisible(2.5, 0, 0, 3, 1, 1));
        assertFalse(culler.isVisible(-3, 0, 0, -2.5, 1, 1));
        assertFalse(culler.isVisible(0, -6, 0, 1, -5, 1));
        assertFalse(culler.isVisible(0, 5, 0, 1, 6, 1));
    }

    @Test
    void onlyThePlanesNotFacingAwayFromTheViewCull() {
        Culler forward = culler(-1.0F);
        assertFalse(forward.isVisible(0, 0, 5, 1, 1, 6));
        assertTrue(forward.isVisible(0, 0, -10, 1, 1, -5));
        Culler backward = culler(1.0F);
        assertTrue(backward.isVisible(0, 0, 5, 1, 1, 6));
        assertFalse(backward.isVisible(0, 0, -10, 1, 1, -5));
    }
}
