/*
 * Reads and writes go through the AtomicInteger with volatile semantics, so other threads see each
 * set.
 */
package net;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntHelper {
    public static int get(AtomicInteger value) { return value.get(); }
    public static void set(AtomicInteger value, int newValue) { value.set(newValue); }
}
