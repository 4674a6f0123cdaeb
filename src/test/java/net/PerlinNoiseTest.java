package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import org.junit.jupiter.api.Test;

/**
 * The gradient noise the biomes sample (PerlinNoise.fillNoise, through DebugTrace.sample): a grid
 * of samples, x outermost, then z, then y, added into the buffer scaled by one over the factor.
 */
class PerlinNoiseTest {
    /** One flat (one y) sample at x, z. */
    private static double flat(PerlinNoise noise, double x, double z) {
        double[] value = new double[1];
        noise.fillNoise(value, x, 0.0D, z, 1, 1, 1, 1.0D, 1.0D, 1.0D, 1.0D);
        return value[0];
    }

    /** One full sample at x, y, z (two y samples are asked for, the first kept). */
    private static double full(PerlinNoise noise, double x, double y, double z) {
        double[] value = new double[2];
        noise.fillNoise(value, x, y, z, 1, 2, 1, 1.0D, 1.0D, 1.0D, 1.0D);
        return value[0];
    }

    /** A flat grid holds each point in order, vanishes on the lattice, and adds into the buffer scaled by the factor. */
    @Test
    void flatGridHoldsEachPointInOrderAndVanishesOnTheLattice() {
        PerlinNoise noise = new PerlinNoise(new Random(7L));
        double[] grid = new double[6];
        noise.fillNoise(grid, 3.1D, 0.0D, -2.4D, 2, 1, 3, 0.7D, 1.0D, 0.3D, 1.0D);
        for (int xi = 0; xi < 2; xi++) {
            for (int zi = 0; zi < 3; zi++) {
                assertEquals(flat(noise, 3.1D + xi * 0.7D, -2.4D + zi * 0.3D), grid[xi * 3 + zi], 1.0E-12);
            }
        }
        assertEquals(0.0D, flat(noise, 5.0D - noise.offsetX, -3.0D - noise.offsetZ), 1.0E-9);
        assertNotEquals(0.0D, flat(noise, 5.5D - noise.offsetX, -3.25D - noise.offsetZ));
        assertNotEquals(flat(noise, 0.5D, 0.5D), flat(new PerlinNoise(new Random(8L)), 0.5D, 0.5D));

        // samples are added into what the buffer holds, divided by the factor (one octave of several)
        double alone = flat(noise, 0.6D, 9.2D);
        double[] buffer = {1.0D};
        noise.fillNoise(buffer, 0.6D, 0.0D, 9.2D, 1, 1, 1, 1.0D, 1.0D, 1.0D, 4.0D);
        assertEquals(1.0D + alone / 4.0D, buffer[0], 1.0E-12);
    }

    /**
     * In a column of full samples, each sample that opens a new y cell (where the corner values are
     * worked out afresh) matches the sample taken on its own; the next cell up differs; the flat
     * sample is the full one on the plane y = 0, below 0 on x and z as well.
     */
    @Test
    void fullGridMatchesSingleSamplesAndTheFlatPlane() {
        PerlinNoise noise = new PerlinNoise(new Random(3L));
        double[] grid = new double[2 * 1 * 5];
        noise.fillNoise(grid, 1.3D, 0.2D, 4.6D, 2, 5, 1, 0.9D, 0.45D, 1.0D, 1.0D);
        int checked = 0;
        for (int xi = 0; xi < 2; xi++) {
            for (int yi = 0; yi < 5; yi++) {
                double y = 0.2D + yi * 0.45D;
                if (yi == 0 || Math.floor(y + noise.offsetY) != Math.floor(y - 0.45D + noise.offsetY)) {
                    assertEquals(full(noise, 1.3D + xi * 0.9D, y, 4.6D), grid[xi * 5 + yi], 1.0E-12);
                    checked++;
                }
            }
        }
        assertTrue(checked >= 4);
        // z before y: in a grid of two z by two y the third value is the second z at the first y
        double[] zy = new double[4];
        noise.fillNoise(zy, 1.3D, 0.2D, 4.6D, 1, 2, 2, 1.0D, 0.45D, 0.8D, 1.0D);
        assertEquals(full(noise, 1.3D, 0.2D, 5.4D), zy[2], 1.0E-12);
        // the next y cell up is another sample
        assertNotEquals(full(noise, 2.6D, 0.3D, -7.3D), full(noise, 2.6D, 1.3D, -7.3D));
        // the flat plane, at a point below 0 on x and z
        double x = -0.5D - noise.offsetX;
        double z = -3.25D - noise.offsetZ;
        assertEquals(flat(noise, x, z), full(noise, x, -noise.offsetY, z), 1.0E-12);
        // and at a point above 0 on x and z
        assertEquals(flat(noise, 1.3D, 4.6D), full(noise, 1.3D, -noise.offsetY, 4.6D), 1.0E-12);
        // below 0 on y as well: the cells repeat every 256, so half a cell under 0 is half a cell under 256
        assertEquals(full(noise, 1.3D, 255.5D - noise.offsetY, 4.6D), full(noise, 1.3D, -0.5D - noise.offsetY, 4.6D), 1.0E-9);
        // full samples too are added into what the buffer holds, divided by the factor
        double[] column = {1.0D, 1.0D};
        noise.fillNoise(column, 1.3D, 0.2D, 4.6D, 1, 2, 1, 1.0D, 1.0D, 1.0D, 4.0D);
        assertEquals(1.0D + full(noise, 1.3D, 0.2D, 4.6D) / 4.0D, column[0], 1.0E-12);
    }

    /**
     * The noise runs on across a cell edge on each axis: a hair either side of the edge the samples
     * agree (the fade curve reaches 1 at the cell's far side, where the next cell's corners take over),
     * and on y so does the slope (the curve levels off at both ends).
     */
    @Test
    void noJumpAcrossACellEdge() {
        PerlinNoise noise = new PerlinNoise(new Random(5L));
        double x = 2.0D - noise.offsetX;
        double y = 3.0D - noise.offsetY;
        double z = -4.0D - noise.offsetZ;
        double e = 1.0E-6D;
        assertEquals(flat(noise, x - e, z + 0.3D), flat(noise, x + e, z + 0.3D), 1.0E-4);
        assertEquals(flat(noise, x + 1.6D, z - e), flat(noise, x + 1.6D, z + e), 1.0E-4);
        assertEquals(full(noise, x - e, y + 0.4D, z + 0.3D), full(noise, x + e, y + 0.4D, z + 0.3D), 1.0E-4);
        assertEquals(full(noise, x + 1.6D, y - e, z + 0.3D), full(noise, x + 1.6D, y + e, z + 0.3D), 1.0E-4);
        double below = full(noise, x + 1.6D, y - e, z + 0.3D) - full(noise, x + 1.6D, y - 2 * e, z + 0.3D);
        double above = full(noise, x + 1.6D, y + 2 * e, z + 0.3D) - full(noise, x + 1.6D, y + e, z + 0.3D);
        assertEquals(below / e, above / e, 1.0E-3);
        assertEquals(full(noise, x + 0.6D, y + 0.4D, z - e), full(noise, x + 0.6D, y + 0.4D, z + e), 1.0E-4);
    }
}
