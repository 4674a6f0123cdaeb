/*
 * Static helpers that each forward one call to the given list or collection.
 */
package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class EntryUtil2 {
	public static <T> void add(List<T> entries, T entry) { entries.add(entry); }
	public static <T> Iterator<T> iterator(List<T> entries) { return entries.iterator(); }
	/**
	 * As with List.get, an index outside 0 to size-1 throws IndexOutOfBoundsException.
	 */
	public static <T> T getEntry(List<T> entries, int index) { return entries.get(index); }
	/**
	 * Returns true only if an element equal to entry was found and removed.
	 */
	public static boolean remove(Collection<?> entries, Object entry) { return entries.remove(entry); }
}
