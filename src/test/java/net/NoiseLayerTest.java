package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;

/** A noise call with one row in y fills a single layer, whatever its y (the first commit's PerlinNoise). */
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
    }
}
