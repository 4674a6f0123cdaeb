package net;

/**
 * Samples an octave noise over a grid: in three dimensions, or over one flat layer.
 */
public class NoiseGenerator {
	public static double[] generate(OctaveNoiseGenerator noise, double[] values, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) { return noise.generate(values, x, y, z, sizeX, sizeY, sizeZ, scaleX, scaleY, scaleZ); }

	/**
	 * One layer at height 0, indexed z fastest then x; the last argument is not used.
	 */
	public static double[] generate(OctaveNoiseGenerator noise, double[] values, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double unused) { return noise.generate(values, x, 0, z, sizeX, 1, sizeZ, scaleX, 1.0, scaleZ); }
}
