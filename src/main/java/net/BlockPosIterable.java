/*
 * Both methods return the iterable's own iterator() result under two names, without wrapping or
 * filtering it.
 */
package net;

import java.util.Iterator;

/**
 * Static pass-throughs to iterables.
 */
public class BlockPosIterable {
	public static <T> Iterator<T> iterate(Iterable<T> iterable) { return iterable.iterator(); }
	public static <T> Iterator<T> iterator(Iterable<T> iterable) { return iterable.iterator(); }
}
