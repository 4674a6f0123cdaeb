/*
 * Each method builds a new mutable set, so callers may change what they get back.
 */
package net;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Static forwarders to Guava's Sets for making hash sets.
 */
public class SetFactory {
    public static <E> HashSet<E> newHashSet() { return Sets.newHashSet(); }
    public static <E> HashSet<E> newHashSet(Iterable<? extends E> elements) { return Sets.newHashSet(elements); }
    @SafeVarargs
    public static <E> Set<E> newHashSetFromArray(E... elements) { return Sets.newHashSet(elements); }
    public static <E> HashSet<E> newHashSetFromIterable(Collection<? extends E> elements) { return Sets.newHashSet(elements); }
}
