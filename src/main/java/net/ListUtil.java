/*
 * Static one-call wrappers over java.util.List and ListBuffer. Each method forwards straight to
 * the matching method and adds no checks. So null lists, bad indices and unsupported operations
 * behave just as the underlying list makes them. A static String array slot with a getter and
 * setter is also kept.
 */
package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public class ListUtil {

    public static List getList(ListBuffer listBuilder) {
        return listBuilder.items();
    }

    public static boolean isEmpty(ListBuffer listBuilder) {
        return listBuilder.isEmpty();
    }

    public static boolean isEmpty(List<?> list) {
        return list.isEmpty();
    }

    public static void setRange(ListBuffer listBuilder, int from, int to) {
        listBuilder.setRange(from, to);
    }

    public static void removeRange(ListBuffer listBuilder, int from, int to) {
        listBuilder.removeRange(from, to);
    }

    public static int size(List<?> list) {
        return list.size();
    }

    public static <T> T get(List<T> list, int index) {
        return list.get(index);
    }

    public static <T> Stream<T> stream(List<T> list) {
        return list.stream();
    }

    public static <T> Iterator<T> iterator(List<T> list) {
        return list.iterator();
    }

    public static <T> void add(List<T> list, T value) {
        list.add(value);
    }

    public static <T> void addAll(List<T> list, Collection<? extends T> values) {
        list.addAll(values);
    }

    /**
     * Removes only the first element equal to value, if any. The Object parameter selects
     * List.remove(Object) even when an Integer is passed.
     */
    public static void remove(List<?> list, Object value) {
        list.remove(value);
    }

    /**
     * The int parameter selects List.remove(int), so this removes by position. It throws
     * IndexOutOfBoundsException when index is outside 0..size()-1.
     */
    public static void removeAt(List<?> list, int index) {
        list.remove(index);
    }

    public static void clear(List<?> list) {
        list.clear();
    }

    public static boolean contains(List<?> list, Object value) {
        return list.contains(value);
    }

    public static int indexOf(List<?> list, Object value) {
        return list.indexOf(value);
    }

    /**
     * As List.toArray(T[]) does, this fills and returns the given array when it is large enough.
     * Otherwise it returns a new array of the same runtime type.
     */
    public static <T> T[] toArray(List<T> list, T[] array) {
        return list.toArray(array);
    }

    /**
     * A null comparator sorts by natural order, as List.sort defines.
     */
    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        list.sort(comparator);
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * The result is a new ArrayList, so later changes to values don't reach it, though the
     * elements themselves are shared.
     */
    public static <T> List<T> copyOf(Collection<? extends T> values) {
        return new ArrayList<>(values);
    }

    static {
        // The cache starts as a five-slot array of nulls when the class loads; setCache can
        // replace it.
        if (getCache() == null) {
            setCache(new String[5]);
        }
    }

    public static void setCache(String[] cache) {
        ListUtil.cache = cache;
    }

    public static String[] getCache() {
        return cache;
    }

    private static String[] cache;

}
