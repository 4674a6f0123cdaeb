/*
 * Hands out a list's own iterator, which has no working remove, so callers can only read through
 * it.
 */
package net;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

/**
 * Static pass-throughs to immutable lists.
 */
public class ImmutableListUtil {
	public static <E> UnmodifiableIterator<E> iterator(ImmutableList<E> list) { return list.iterator(); }
}
