/*
 * Guava's Iterators class is written out in full because this class has the same simple name.
 */
package net;

import java.util.Collections;
import java.util.Iterator;

/**
 * Static pass-throughs to iterators: stepping, searching, the empty one and a read-only view.
 */
public class Iterators {
	public static boolean hasNext(Iterator<?> iterator) { return iterator.hasNext(); }
	public static <T> T next(Iterator<T> iterator) { return iterator.next(); }
	/**
	 * Consumes the iterator up to the first equal element, or to its end when none matches.
	 */
	public static boolean contains(Iterator<?> iterator, Object element) { return com.google.common.collect.Iterators.contains(iterator, element); }
	public static <T> Iterator<T> empty() { return Collections.emptyIterator(); }
	/**
	 * Reads pass through, but remove throws UnsupportedOperationException.
	 */
	public static <T> Iterator<T> wrap(Iterator<T> iterator) { return com.google.common.collect.Iterators.unmodifiableIterator(iterator); }
}
