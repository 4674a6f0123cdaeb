/*
 * Static one-line wrappers that pass each call to the matching java.util.List method and return
 * its result unchanged, plus a shared String array slot. Raw List types are used, so element types
 * are not checked at compile time for most helpers. The array slot holds state shared by every
 * caller through its static getter and setter.
 */
package net;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class ListUtil2 {
	/**
	 * Starts null, but the static initializer below swaps in a three-element array of nulls at
	 * class load, so getStrings stays non-null unless setStrings(null) is called later.
	 */
	private static String[] strings = null;
	static {if (ListUtil2.getStrings() == null) { ListUtil2.setStrings(new String[3]); }}
	public static boolean add(List list, Object object) {return list.add(object); }
	public static <T> T get(List<T> list, int i) {return list.get(i); }
	public static int size(List list) {return list.size(); }
	public static void clear(List list) {list.clear(); }
	public static Iterator iterator(List list) {return list.iterator(); }
	/**
	 * Same as iterator; each call returns a fresh iterator.
	 */
	public static Iterator iterate(List list) {return list.iterator(); }
	public static boolean contains(List list, Object object) {return list.contains(object); }
	public static <T> Stream<T> stream(List<T> list) { return list.stream(); }
	public static boolean isEmpty(List list) {return list.isEmpty(); }
	public static <T> void forEach(List<T> list, Consumer<? super T> consumer) {list.forEach(consumer); }
	/**
	 * Uses the List.toArray(T[]) overload, so the list's elements go into the given array when it
	 * is large enough.
	 */
	public static Object[] toArray(List list, Object[] array) {return list.toArray(array); }
	public static int indexOf(List list, Object object) {return list.indexOf(object); }
	public static boolean remove(List list, Object object) {return list.remove(object); }
	/**
	 * Calls add(int, Object), which shifts the element at pos and those after it one place right.
	 */
	public static void insert(List list, int pos, Object object) {list.add(pos, object); }
	public static boolean addAll(List list, Collection collection) {return list.addAll(collection); }
	public static Object set(List list, int i, Object object) {return list.set(i, object); }
	public static boolean removeIf(List list, Predicate predicate) {return list.removeIf(predicate); }
	/**
	 * Calls remove(int) and removes by position; remove(List, Object) above removes the first
	 * element equal to the argument.
	 */
	public static Object removeAt(List list, int i) {return list.remove(i); }
	/**
	 * The result is a view backed by the list, from index inclusive to index exclusive.
	 */
	public static List subList(List list, int from, int to) {return list.subList(from, to); }
	public static void sort(List list, Comparator comparator) {list.sort(comparator); }
	public static boolean removeAll(List list, Collection c) {return list.removeAll(c); }
	public static int lastIndexOf(List list, Object object) {return list.lastIndexOf(object); }
	public static Object[] toArray(List list) {return list.toArray(); }
	
	public static void setStrings(String[] strings) {
		ListUtil2.strings = strings;
	}

	public static String[] getStrings() {
		return strings;
	}
}
