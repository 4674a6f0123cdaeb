/*
 * Static helpers that each pass their arguments straight to one java.util.Collection or Consumer
 * call and return its result, plus a static Logger2 array field with a getter and setter. The
 * helpers do no null checks, so a null collection throws NullPointerException at the delegated
 * call. The cache field is independent of the collection helpers.
 */
package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Wrapper around methods.
 */
public class CollectionUtils2 {
	private static Logger2[] cache;

	static {
		// The field has no initializer and is still null when this block runs, so no array is
		// created here; cache stays null until setCache is called.
		if (getCache() != null) {
			setCache(new Logger2[5]);
		}
	}

	public static boolean isEmpty(Collection collection) {
		return collection.isEmpty();
	}

	/**
	 * Same result as iterator below.
	 */
	public static Iterator iteratorOf(Collection collection) {
		return collection.iterator();
	}

	public static Iterator iterator(Collection collection) {
		return collection.iterator();
	}

	public static boolean contains(Collection collection, Object other) {
		return collection.contains(other);
	}

	public static int size(Collection collection) {
		return collection.size();
	}

	public static Stream stream(Collection collection) {
		return collection.stream();
	}

	public static boolean add(Collection collection, Object object) {
		return collection.add(object);
	}

	public static boolean addAll(Collection collection, Collection c) {
		return collection.addAll(c);
	}

	/**
	 * By the Collection contract, the given array is filled and returned if it is large enough;
	 * otherwise a new array of the same runtime type is returned.
	 */
	public static Object[] toArray(Collection collection, Object[] objects) {
		return collection.toArray(objects);
	}

	public static boolean removeItem(Collection collection, Object object) {
		return collection.remove(object);
	}

	public static boolean containsAll(Collection collection, Collection c) {
		return collection.containsAll(c);
	}

	public static void forEach(Collection collection, Consumer action) {
		collection.forEach(action);
	}

	public static void clear(Collection toClear) {
		toClear.clear();
	}

	public static Object[] toArray(Collection object) {
		return object.toArray();
	}

	public static void setCache(Logger2[] cache) {
		CollectionUtils2.cache = cache;
	}

	public static Logger2[] getCache() {
		return cache;
	}
}
