/*
 * Static forwarders onto java.util.BitSet, each making exactly one BitSet call.
 */
package net;

import java.util.BitSet;

/**
 * Static pass-throughs to BitSet.
 */
public class BitSetUtils {
	public static boolean getBit(BitSet bits, int index) { return bits.get(index); }
	public static void setBit(BitSet bits, int index) { bits.set(index); }
	public static void setBitTo(BitSet bits, int index, boolean value) { bits.set(index, value); }
	/**
	 * from is inclusive and to exclusive; BitSet throws IndexOutOfBoundsException if from is
	 * negative or greater than to.
	 */
	public static void setBitRange(BitSet bits, int from, int to, boolean value) { bits.set(from, to, value); }
	public static void clearBits(BitSet bits) { bits.clear(); }
	/**
	 * Returns size(), the bits of space the set holds, not length(), the highest set bit plus one.
	 */
	public static int getLength(BitSet bits) { return bits.size(); }
	public static int nextClearBit(BitSet bits, int from) { return bits.nextClearBit(from); }
}
