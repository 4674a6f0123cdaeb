package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;

/**
 * A noise call with one row in y fills a single layer, whatever its y (the first commit's PerlinNoise);
 * the octaves add up, each at half the frequency of the one before.
 */
class NoiseLayerTest {
    @Test
    void oneRowInYIgnoresY() {
        double[] low = new OctaveNoiseGenerator(new Random(7L), 4).generate(null, 3, 0, 5, 4, 1, 4, 0.5, 1.0, 0.5);
        double[] high = new OctaveNoiseGenerator(new Random(7L), 4).generate(null, 3, 40, 5, 4, 1, 4, 0.5, 1.0, 0.5);
        assertArrayEquals(low, high);
        // the layer holds the octaves' noise, not an untouched buffer
        assertTrue(Arrays.stream(low).anyMatch(value -> value != 0.0));
        // one octave is the PerlinNoise grid itself, from the start times the scale, stepping the scale
        double[] own = new double[16];
        new PerlinNoise(new Random(7L)).fillNoise(own, 1.5, 0.0, 2.5, 4, 1, 4, 0.5, 1.0, 0.5, 1.0);
        assertArrayEquals(own, new OctaveNoiseGenerator(new Random(7L), 1).generate(null, 3, 0, 5, 4, 1, 4, 0.5, 1.0, 0.5));
        // over rows in y, each further octave adds its own grid at half the frequency, weighted twice
        Random random = new Random(7L);
        PerlinNoise first = new PerlinNoise(random);
        PerlinNoise second = new PerlinNoise(random);
        double[] sum = new double[32];
        first.fillNoise(sum, 1.5, 0.75, 2.5, 4, 2, 4, 0.5, 0.25, 0.5, 1.0);
        second.fillNoise(sum, 0.75, 0.375, 1.25, 4, 2, 4, 0.25, 0.125, 0.25, 0.5);
        assertArrayEquals(sum, new OctaveNoiseGenerator(new Random(7L), 2).generate(null, 3, 3, 5, 4, 2, 4, 0.5, 0.25, 0.5));
    }
}
