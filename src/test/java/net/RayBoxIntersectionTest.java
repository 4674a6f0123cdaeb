/*
 * Checks RayBoxIntersection.clipRayToBox against a cube spanning -1 to 1 on each axis. Each ray is
 * a start point and a second vector, and the third argument limits how far the ray may go.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** A ray meets a box where it first enters it; a ray pointing away, or a box too far off, gives no hit. */
class RayBoxIntersectionTest {
    private static AggPair unitBox() {
        return new AggPair(new Entity5(-1.0D, -1.0D, -1.0D), new Entity5(1.0D, 1.0D, 1.0D));
    }

    @Test
    void rayEntersTheNearFace() {
        World3 ray = new World3(new Entity5(0.0D, 0.0D, -5.0D), new Entity5(0.0D, 0.0D, 1.0D));
        Entity5 hit = RayBoxIntersection.clipRayToBox(ray, unitBox(), 10.0D);
        assertNotNull(hit);
        assertEquals(0.0D, hit.x, 1.0E-9);
        assertEquals(0.0D, hit.y, 1.0E-9);
        // Starting at z -5 and moving along +z, the ray first touches the face z = -1, four units
        // from its start.
        assertEquals(-1.0D, hit.z, 1.0E-9);
    }

    @Test
    void rayPointingAwayOrTooShortMisses() {
        World3 away = new World3(new Entity5(0.0D, 0.0D, -5.0D), new Entity5(0.0D, 0.0D, -1.0D));
        assertNull(RayBoxIntersection.clipRayToBox(away, unitBox(), 10.0D));
        World3 toward = new World3(new Entity5(0.0D, 0.0D, -5.0D), new Entity5(0.0D, 0.0D, 1.0D));
        // The near face lies 4 units away, beyond the limit of 3, so no hit is returned.
        assertNull(RayBoxIntersection.clipRayToBox(toward, unitBox(), 3.0D));
    }
}
