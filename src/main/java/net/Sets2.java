package net;

import com.google.common.collect.Sets;
import java.util.HashSet;
import java.util.Set;

/**
 * New sets: plain, identity-keyed, safe for many threads, or holding the given elements.
 */
public class Sets2 {
	public static <E> HashSet<E> newHashSet() { return Sets.newHashSet(); }
	public static <E> HashSet<E> newHashSetFromIterable(Iterable<? extends E> elements) { return Sets.newHashSet(elements); }
	public static <E> Set<E> newIdentityHashSet() { return Sets.newIdentityHashSet(); }
	public static <E> Set<E> newConcurrentHashSet() { return Sets.newConcurrentHashSet(); }
}
