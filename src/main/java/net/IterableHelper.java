package net;

import java.util.Iterator;

/**
 * Static pass-throughs to iterables.
 */
public class IterableHelper {
	public static <T> Iterator<T> iterator(Iterable<T> iterable) { return iterable.iterator(); }
}
