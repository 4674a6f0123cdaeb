/*
 * Static adapters that return an IntPairPacket2's count as first and its index as second.
 */
package net;

public class PairAccessors2 {
	public static int getFirst(IntPairPacket2 inputIntPairPacket2) {
		return inputIntPairPacket2.getCount();
	}
	public static int getSecond(IntPairPacket2 inputIntPairPacket2) {
		return inputIntPairPacket2.getIndex();
	}
}
