package net;

/**
 * A fresh int array for one biome stage's output.
 */
public class IntArrayCache {
	public static int[] newIntArray(int size) { return new int[size]; }
}
