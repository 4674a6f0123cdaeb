package net;

import java.util.function.IntUnaryOperator;

public class BitPacker {
    /**
     * Packs count values of the given bit width, one after another, into longs; a value may run
     * over into the next long.
     */
    public static long[] pack(int bits, int count, IntUnaryOperator values) {
        long[] packed = new long[(bits * count + 63) / 64];
        long mask = (1L << bits) - 1L;
        for (int index = 0; index < count; index++) {
            int bit = index * bits;
            long value = values.applyAsInt(index) & mask;
            packed[bit >> 6] |= value << (bit & 63);
            int spill = (bit & 63) + bits - 64;
            if (spill > 0) {
                packed[(bit >> 6) + 1] |= value >>> (bits - spill);
            }
        }
        return packed;
    }
}
