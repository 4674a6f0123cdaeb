/*
 * Each call goes straight to the list, so the list itself checks bounds: get and remove throw
 * IndexOutOfBoundsException for an index outside 0 to size minus one.
 */
package net;

import java.util.Iterator;
import java.util.List;

/**
 * Static forwarders to List.
 */
public class ListUtil3 {
    public static <T> T get(List<T> list, int index) { return list.get(index); }
    /**
     * The raw list parameter lets an element of any type be added without a check.
     */
    @SuppressWarnings("unchecked") public static void add(List list, Object element) { list.add(element); }
    public static <T> T remove(List<T> list, int index) { return list.remove(index); }
    public static int size(List<?> list) { return list.size(); }
    public static <T> Iterator<T> iteratorOf(List<T> list) { return list.iterator(); }
}
