/*
 * Static wrappers over java.util.Arrays, each of which forwards its arguments unchanged and
 * returns the library result, so null arrays, bad ranges and unsorted input behave just as they do
 * in Arrays. The wrappers share no state except a static key string that is kept beside them.
 */
package net;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

public class ArrayUtils2 {

	/**
	 * The list is a fixed-size view backed by the array: writes go through to the array, and add
	 * or remove throw UnsupportedOperationException.
	 */
	public static List asList(Object[] input) {
		return Arrays.asList(input);
	}

	/**
	 * The array must already be sorted in natural order; a missing key gives -(insertion point) -
	 * 1.
	 */
	public static int binarySearchObject(Object[] array, Object key) {
		return Arrays.binarySearch(array, key);
	}

	public static void fillShorts(short[] array, short value) {
		Arrays.fill(array, value);
	}

	public static String arrayToString(Object[] input) {
		return Arrays.toString(input);
	}

	public static boolean intArraysEqual(int[] left, int[] right) {
		return Arrays.equals(left, right);
	}

	public static int intArrayHash(int[] array) {
		return Arrays.hashCode(array);
	}

	/**
	 * Shorter lengths truncate and longer ones pad with nulls, so copying {a, b} to length 3 gives
	 * {a, b, null}.
	 */
	public static Object[] copyOfObjects(Object[] original, int length) {
		return Arrays.copyOf(original, length);
	}

	public static void sortNatural(Object[] array) {
		Arrays.sort(array);
	}

	public static void sortWith(Object[] array, Comparator comparator) {
		Arrays.sort(array, comparator);
	}

	public static boolean byteArraysEqual(byte[] left, byte[] right) {
		return Arrays.equals(left, right);
	}

	public static void fillInts(int[] array, int value) {
		Arrays.fill(array, value);
	}

	public static void fillObjects(Object[] array, Object value) {
		Arrays.fill(array, value);
	}

	public static boolean objectArraysEqual(Object[] left, Object[] right) {
		return Arrays.equals(left, right);
	}

	public static int objectArrayHash(Object[] array) {
		return Arrays.hashCode(array);
	}

	/**
	 * Works the same way for ints: for {1, 3, 5} and key 4 the insertion point is 2, so the result
	 * is -3.
	 */
	public static int binarySearchInt(int[] array, int key) {
		return Arrays.binarySearch(array, key);
	}

	public static Stream streamOf(Object[] array) {
		return Arrays.stream(array);
	}

	public static void fillBooleans(boolean[] array, boolean value) {
		Arrays.fill(array, value);
	}

	/**
	 * The start index is inclusive and the end index exclusive, so (a, 1, 3, true) sets only a[1]
	 * and a[2].
	 */
	public static void fillBooleanRange(boolean[] array, int start, int end, boolean value) {
		Arrays.fill(array, start, end, value);
	}

	public static int byteArrayHash(byte[] array) {
		return Arrays.hashCode(array);
	}

	public static boolean floatArraysEqual(float[] left, float[] right) {
		return Arrays.equals(left, right);
	}

	public static Object[] copyOfRangeObjects(Object[] original, int from, int to) {
		return Arrays.copyOfRange(original, from, to);
	}

	public static boolean booleanArraysEqual(boolean[] left, boolean[] right) {
		return Arrays.equals(left, right);
	}

	public static void fillBytes(byte[] array, byte value) {
		Arrays.fill(array, value);
	}

	public static void fillIntRange(int[] array, int start, int end, int value) {
		Arrays.fill(array, start, end, value);
	}

	public static void fillFloats(float[] array, float value) {
		Arrays.fill(array, value);
	}

	public static void fillObjectRange(Object[] array, int start, int end, Object value) {
		Arrays.fill(array, start, end, value);
	}

	public static void fillFloatRange(float[] array, int start, int end, float value) {
		Arrays.fill(array, start, end, value);
	}

	/**
	 * newType is the class of the array to return, such as String[].class; an element that does
	 * not fit that type throws ArrayStoreException.
	 */
	public static Object[] copyOfObjectsAs(Object[] original, int newLength, Class newType) {
		return Arrays.copyOf(original, newLength, newType);
	}

	public static int[] copyOfInts(int[] original, int newLength) {
		return Arrays.copyOf(original, newLength);
	}

	private static String key;

	public static void setKey(String key) {
		ArrayUtils2.key = key;
	}
	public static String getKey() {
		return key;
	}

	static {
		if (getKey() != null) {
			setKey("Xz5wEc");
		}
	}

	/**
	 * Gives the same result as copyOfObjects.
	 */
	public static Object[] resize(Object[] array, int length) {
		return Arrays.copyOf(array, length);
	}
}
