package net;

/**
 * A fresh int array for one biome stage's output.
 */
public class IntArrayFactory {
	@SuppressWarnings("unchecked")
	public static <T> T create(int size) { return (T)new int[size]; }
}
