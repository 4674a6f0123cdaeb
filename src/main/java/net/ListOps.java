/*
 * Static forwarders that call the same-named java.util.List method, or Collections.reverse, on the
 * list passed in. Raw types let any list and element through, and a null list throws
 * NullPointerException.
 */
package net;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ListOps {
    public static Iterator iterator(List list) {
        return list.iterator();
    }
    public static void add(List list, Object value) {
        list.add(value);
    }
    public static void addAll(List list, Collection values) {
        list.addAll(values);
    }
    public static void clear(List list) {
        list.clear();
    }
    public static boolean isEmpty(List list) {
        return list.isEmpty();
    }
    public static int size(List list) {
        return list.size();
    }
    /**
     * Reverses in place through the list's own set, so an unmodifiable list throws
     * UnsupportedOperationException.
     */
    public static void reverse(List list) {
        Collections.reverse(list);
    }
}
