/*
 * Returns the iterable's own iterator, with no wrapping or copying.
 */
package net;

import java.util.Iterator;

public class IterableUtil {
	public static <T> Iterator<T> iterator(Iterable<T> iterable) { return iterable.iterator(); }
}
