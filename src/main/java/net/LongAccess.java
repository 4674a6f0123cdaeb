/*
 * Unboxes a Long; a null argument throws NullPointerException during unboxing.
 */
package net;

public class LongAccess {
    public static long longValue(Long value) { return value; }
}
