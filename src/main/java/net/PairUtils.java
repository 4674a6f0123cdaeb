/*
 * The wildcard on the other type parameter lets each method accept any Pair.
 */
package net;

/**
 * Static forwarders to Pair.
 */
public class PairUtils {
    public static <K> K getKey(Pair<K, ?> pair) { return pair.getKey(); }
    public static <V> V getValue(Pair<?, V> pair) { return pair.getValue(); }
}
