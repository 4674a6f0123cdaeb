/*
 * Several names share one call. nextInt, randomInt and nextIntBelow take a bound, nextSeed and
 * advance draw an unbounded int (advance discards it), and setSeed, seed and seedRandom all
 * reseed.
 */
package net;

import java.util.Random;

/**
 * Static pass-throughs to java.util.Random.
 */
public class RandomUtil {
	/**
	 * bound must be positive or Random throws IllegalArgumentException; with bound 6 the result is
	 * 0 to 5.
	 */
	public static int nextInt(Random random, int bound) { return random.nextInt(bound); }
	public static int nextInt(Random random) { return random.nextInt(); }
	public static int randomInt(Random random, int bound) { return random.nextInt(bound); }
	public static int nextIntBelow(Random random, int bound) { return random.nextInt(bound); }
	public static int nextSeed(Random random) { return random.nextInt(); }
	public static float nextFloat(Random random) { return random.nextFloat(); }
	public static double nextDouble(Random random) { return random.nextDouble(); }
	public static double nextGaussian(Random random) { return random.nextGaussian(); }
	public static boolean nextBoolean(Random random) { return random.nextBoolean(); }
	public static long nextLong(Random random) { return random.nextLong(); }
	/**
	 * Reseeding restarts the sequence, so the same seed repeats the same draws.
	 */
	public static void setSeed(Random random, long seed) { random.setSeed(seed); }
	public static void seed(Random random, long seed) { random.setSeed(seed); }
	public static void seedRandom(Random random, long seed) { random.setSeed(seed); }
	/**
	 * Moves the sequence on by one int draw without using it.
	 */
	public static void advance(Random random) { random.nextInt(); }
}
