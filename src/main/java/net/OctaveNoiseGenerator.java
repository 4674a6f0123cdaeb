package net;

import java.util.Random;

/**
 * Gradient noise summed over a number of octaves. Each octave has its own shuffled gradient
 * table and a random offset, both drawn from the given random; octave i is sampled at 1/2^i of
 * the base frequency and weighted by 2^i, so the first octave gives the fine detail and the last
 * the broad shapes.
 */
public class OctaveNoiseGenerator {
	private final int[][] permutations;
	private final double[][] offsets;

	public OctaveNoiseGenerator(Random random, int octaves) {
		this.permutations = new int[octaves][];
		this.offsets = new double[octaves][];

		for (int octave = 0; octave < octaves; ++octave) {
			int[] permutation = new int[512];
			for (int i = 0; i < 256; ++i) {
				permutation[i] = i;
			}
			for (int i = 0; i < 256; ++i) {
				int j = random.nextInt(256 - i) + i;
				int swap = permutation[i];
				permutation[i] = permutation[j];
				permutation[j] = swap;
				permutation[i + 256] = permutation[i];
			}
			this.permutations[octave] = permutation;
			this.offsets[octave] = new double[]{random.nextDouble() * 256.0, random.nextDouble() * 256.0, random.nextDouble() * 256.0};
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
		for (int octave = 0; octave < this.permutations.length; ++octave) {
			int[] permutation = this.permutations[octave];
			double[] offset = this.offsets[octave];
			int index = 0;
			for (int i = 0; i < sizeX; ++i) {
				double sampleX = (x + i) * scaleX * frequency + offset[0];
				for (int k = 0; k < sizeZ; ++k) {
					double sampleZ = (z + k) * scaleZ * frequency + offset[2];
					for (int j = 0; j < sizeY; ++j) {
						double sampleY = (y + j) * scaleY * frequency + offset[1];
						values[index++] += noise(permutation, sampleX, sampleY, sampleZ) / frequency;
					}
				}
			}
			frequency /= 2.0;
		}
		return values;
	}

	private static double noise(int[] p, double x, double y, double z) {
		double floorX = Math.floor(x);
		double floorY = Math.floor(y);
		double floorZ = Math.floor(z);
		int cellX = (int)floorX & 255;
		int cellY = (int)floorY & 255;
		int cellZ = (int)floorZ & 255;
		x -= floorX;
		y -= floorY;
		z -= floorZ;
		double u = fade(x);
		double v = fade(y);
		double w = fade(z);
		int a = p[cellX] + cellY;
		int aa = p[a] + cellZ;
		int ab = p[a + 1] + cellZ;
		int b = p[cellX + 1] + cellY;
		int ba = p[b] + cellZ;
		int bb = p[b + 1] + cellZ;
		return lerp(w,
			lerp(v, lerp(u, grad(p[aa], x, y, z), grad(p[ba], x - 1, y, z)), lerp(u, grad(p[ab], x, y - 1, z), grad(p[bb], x - 1, y - 1, z))),
			lerp(v, lerp(u, grad(p[aa + 1], x, y, z - 1), grad(p[ba + 1], x - 1, y, z - 1)), lerp(u, grad(p[ab + 1], x, y - 1, z - 1), grad(p[bb + 1], x - 1, y - 1, z - 1))));
	}

	private static double fade(double t) {
		return t * t * t * (t * (t * 6.0 - 15.0) + 10.0);
	}

	private static double lerp(double t, double a, double b) {
		return a + t * (b - a);
	}

	private static double grad(int hash, double x, double y, double z) {
		int h = hash & 15;
		double u = h < 8 ? x : y;
		double v = h < 4 ? y : h == 12 || h == 14 ? x : z;
		return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
	}
}
