package net;

import java.util.Random;

/**
 * Gradient noise summed over a number of octaves, each octave one of the first commit's
 * PerlinNoise (its own shuffled gradient table and random offset, drawn from the given random),
 * filled in through GlDrawHelper.drawSegment; octave i is sampled at 1/2^i of the base frequency
 * and weighted by 2^i, so the first octave gives the fine detail and the last the broad shapes.
 */
public class OctaveNoiseGenerator {
	private final PerlinNoise[] octaves;

	public OctaveNoiseGenerator(Random random, int octaves) {
		this.octaves = new PerlinNoise[octaves];

		for (int octave = 0; octave < octaves; ++octave) {
			this.octaves[octave] = new PerlinNoise(random);
		}
	}

	/**
	 * Fills values (made anew when null or too short) with the noise over a sizeX by sizeY by
	 * sizeZ grid from (x, y, z), stepping scaleX, scaleY and scaleZ per cell. The index runs over
	 * y fastest, then z, then x.
	 */
	public double[] generate(double[] values, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
		int size = sizeX * sizeY * sizeZ;
		if (values == null || values.length < size) {
			values = new double[size];
		} else {
			java.util.Arrays.fill(values, 0, size, 0.0);
		}

		double frequency = 1.0;
		for (PerlinNoise octave : this.octaves) {
			GlDrawHelper.drawSegment(octave, values, x * scaleX * frequency, y * scaleY * frequency, z * scaleZ * frequency, sizeX, sizeY, sizeZ, scaleX * frequency, scaleY * frequency, scaleZ * frequency, frequency);
			frequency /= 2.0;
		}
		return values;
	}
}
