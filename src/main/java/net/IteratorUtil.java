/*
 * hasNext and hasNextItem make the same test; remove drops the element next last returned, as
 * Iterator.remove does.
 */
package net;

import java.util.Iterator;

/**
 * Static pass-throughs to java.util.Iterator.
 */
public class IteratorUtil {
	public static boolean hasNext(Iterator<?> iterator) { return iterator.hasNext(); }
	public static boolean hasNextItem(Iterator<?> iterator) { return iterator.hasNext(); }
	public static <T> T next(Iterator<T> iterator) { return iterator.next(); }
	public static void remove(Iterator<?> iterator) { iterator.remove(); }
}
