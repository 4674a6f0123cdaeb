package net;

/**
 * Static pass-throughs to the half-byte arrays of a chunk section.
 */
public class NibbleHelper {
	public static int get(NibbleArray2 array, int x, int y, int z) { return array.getNibbleAt(x, y, z); }
	public static void set(NibbleArray2 array, int x, int y, int z, int value) { array.setNibbleAt(x, y, z, value); }
}
