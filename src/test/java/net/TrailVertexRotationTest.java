package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.lwjgl.util.vector.Vector3f;

/** The trail renderer moves and turns its vertex pairs through VectorMath, with angles in degrees. */
class TrailVertexRotationTest {
    private static final float EPS = 1.0E-5F;

    private static void assertVertex(float x, float y, float z, Vector3f v) {
        assertEquals(x, v.x, EPS, "x");
        assertEquals(y, v.y, EPS, "y");
        assertEquals(z, v.z, EPS, "z");
    }

    /**
     * A quarter turn keeps the axis coordinate, lays the other two onto each other and keeps the
     * length; four quarter turns bring a vertex back to the start; every vertex of the array turns.
     */
    @Test
    void quarterTurnsKeepTheAxisAndTheLength() {
        Vector3f[] pitched = {new Vector3f(5.0F, 1.0F, 0.0F)};
        VectorMath.rotateX(pitched, 90.0F);
        assertEquals(5.0F, pitched[0].x, EPS);
        assertEquals(0.0F, pitched[0].y, EPS);
        assertEquals(-1.0F, pitched[0].z, EPS);

        Vector3f[] rolled = {new Vector3f(1.0F, 0.0F, 5.0F)};
        VectorMath.rotateZ(rolled, 90.0F);
        assertEquals(0.0F, rolled[0].x, EPS);
        assertEquals(1.0F, rolled[0].y, EPS);
        assertEquals(5.0F, rolled[0].z, EPS);

        // a turn between the quarters mixes both coordinates by its cosine and sine
        Vector3f[] tiltedPitch = {new Vector3f(5.0F, 1.0F, 0.0F)};
        Vector3f[] tiltedRoll = {new Vector3f(1.0F, 0.0F, 5.0F)};
        VectorMath.rotateX(tiltedPitch, 30.0F);
        VectorMath.rotateZ(tiltedRoll, 30.0F);
        assertVertex(5.0F, 0.8660254F, -0.5F, tiltedPitch[0]);
        assertVertex(0.8660254F, 0.5F, 5.0F, tiltedRoll[0]);
        // the coordinate left at 0 above turns the same way: z under a pitch, y under a roll
        Vector3f[] zPitched = {new Vector3f(0.0F, 0.0F, 2.0F)};
        Vector3f[] yRolled = {new Vector3f(0.0F, 2.0F, 0.0F)};
        VectorMath.rotateX(zPitched, 30.0F);
        VectorMath.rotateZ(yRolled, 30.0F);
        assertVertex(0.0F, 1.0F, 1.7320508F, zPitched[0]);
        assertVertex(-1.0F, 1.7320508F, 0.0F, yRolled[0]);

        Vector3f[] turned = {new Vector3f(3.0F, -7.0F, 4.0F)};
        VectorMath.rotateY(turned, 30.0F);
        assertEquals(-7.0F, turned[0].y, EPS);
        assertEquals(-4.598076F, turned[0].x, EPS);
        assertEquals(1.9641016F, turned[0].z, EPS);

        Vector3f[] points = {new Vector3f(2.0F, 3.0F, -4.0F), new Vector3f(0.0F, 0.0F, -8.0F)};
        for (int i = 0; i < 4; ++i) {
            VectorMath.rotateX(points, 90.0F);
        }
        for (int i = 0; i < 4; ++i) {
            VectorMath.rotateZ(points, 90.0F);
        }
        assertVertex(2.0F, 3.0F, -4.0F, points[0]);
        assertVertex(0.0F, 0.0F, -8.0F, points[1]);

        // each turn moves every vertex of the array, not only the first
        Vector3f[] pair = {new Vector3f(5.0F, 1.0F, 0.0F), new Vector3f(5.0F, 1.0F, 0.0F)};
        VectorMath.rotateX(pair, 90.0F);
        VectorMath.rotateY(pair, 90.0F);
        VectorMath.rotateZ(pair, 90.0F);
        assertVertex(pair[0].x, pair[0].y, pair[0].z, pair[1]);
    }

    /** Every vertex is moved by the offset; the fade takes the smaller of age/5 and 1. */
    @Test
    void translateMovesEveryVertexAndFadeIsCappedAtOne() {
        Vector3f[] points = {new Vector3f(0.0F, 0.0F, -8.0F), new Vector3f(1.0F, 2.0F, 3.0F)};
        VectorMath.translate(points, new Vector3f(-1.0F, -6.0F, 0.5F));
        assertVertex(-1.0F, -6.0F, -7.5F, points[0]);
        assertVertex(0.0F, -4.0F, 3.5F, points[1]);

        assertEquals(0.4F, VectorMath.min(2.0F / 5.0F, 1.0F), EPS);
        assertEquals(1.0F, VectorMath.min(7.0F / 5.0F, 1.0F), EPS);
    }
}
