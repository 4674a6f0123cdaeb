/*
 * Static wrappers that forward each call to the Set passed as the first argument, so a null set
 * fails on the first access. It also holds a shared int array that is created once during class
 * initialization and can be swapped through setCache.
 */
package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Static wrappers around {@link Set} methods.
 */
public class SetOps
{
	/**
	 * Has no initializer, so it is still null when the static block below runs.
	 */
	private static int[] cache;

	static {
		// On the first class load this check always passes and the field gets a one-element array;
		// setCache can replace it later.
		if (getCache() == null) {
			setCache(new int[1]);
		}
	}

	// -------- state / relational --------
	public static boolean isEmpty(Set<?> $this) {
		return $this.isEmpty();
	}

	public static int size(Set<?> $this) {
		return $this.size();
	}

	/**
	 * Returns the same value as size.
	 */
	public static int sizeOf(Set<?> $this) {
		return $this.size();
	}

	public static boolean contains(Set<?> $this, Object element) {
		return $this.contains(element);
	}

	public static <T> Iterator<T> iterator(Set<T> $this) {
		return $this.iterator();
	}

	public static Iterator<?> setIterator(Set<?> $this) {
		return $this.iterator();
	}

	public static Stream<?> stream(Set<?> $this) {
		return $this.stream();
	}

	// -------- mutators --------
	@SuppressWarnings("unchecked")
	public static boolean add(Set $this, Object element) {
		return $this.add(element);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static boolean addAll(Set $this, Collection<?> elements) {
		return $this.addAll(elements);
	}

	public static boolean remove(Set<?> $this, Object element) {
		return $this.remove(element);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static boolean removeAll(Set<?> $this, Collection<?> elements) {
		return $this.removeAll(elements);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static boolean retainAll(Set<?> $this, Collection<?> elements) {
		return $this.retainAll(elements);
	}

	public static void clear(Set<?> $this) {
		$this.clear();
	}

	// -------- predicate-driven removal --------
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static boolean removeIf(Set<?> $this, Predicate filter) {
		return $this.removeIf(filter);
	}

	// -------- projections --------
	public static Object[] toArray(Set<?> $this) {
		return $this.toArray();
	}
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Object[] toArrayInto(Set<?> $this, Object[] into) {
		// Per the Set contract, an array large enough is filled and returned, and a new one is
		// allocated when it is too small.
		return $this.toArray(into);
	}

	public static void setCache(int[] cache) {
		SetOps.cache = cache;
	}

	public static int[] getCache() {
		return SetOps.cache;
	}
}
