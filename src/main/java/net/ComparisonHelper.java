/*
 * Wraps Guava's ComparisonChain: start one, chain boolean and string comparisons, then build gives
 * the first non-zero result, or 0 when every pair compared equal.
 */
package net;

import com.google.common.collect.ComparisonChain;

/** Static forwarders to a comparison chain. */
public class ComparisonHelper {
    public static ComparisonChain start() {
        return ComparisonChain.start();
    }

    /** Orders true before false. */
    public static ComparisonChain thenBoolean(ComparisonChain chain, boolean first, boolean second) {
        return chain.compareTrueFirst(first, second);
    }

    public static ComparisonChain thenString(ComparisonChain chain, String first, String second) {
        // Strings compare by their natural order, so case counts.
        return chain.compare(first, second);
    }

    public static int build(ComparisonChain chain) {
        return chain.result();
    }
}
