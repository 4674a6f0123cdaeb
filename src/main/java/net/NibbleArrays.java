package net;

/**
 * Static pass-throughs to half-byte arrays.
 */
public class NibbleArrays {
	public static byte[] getBytes(NibbleArray2 array) { return array.getData(); }
}
