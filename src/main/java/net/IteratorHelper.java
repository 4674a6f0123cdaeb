/*
 * next and nextElement both call next, so each call advances the iterator by one element.
 */
package net;

import java.util.Iterator;

/**
 * Static pass-throughs to java.util.Iterator.
 */
public class IteratorHelper {
	public static boolean hasNext(Iterator<?> iterator) { return iterator.hasNext(); }
	public static <T> T next(Iterator<T> iterator) { return iterator.next(); }
	public static <T> T nextElement(Iterator<T> iterator) { return iterator.next(); }
}
