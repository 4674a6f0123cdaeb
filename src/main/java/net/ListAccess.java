/*
 * Static wrappers over ObjectList index operations. get, remove, set and add receive the list,
 * index and value unchanged, and the first three return whatever the list returns.
 */
package net;

public class ListAccess {
    public static Object getAt(ObjectList list, int index) {
        return list.get(index);
    }

    public static Object removeAt(ObjectList list, int index) {
        return list.remove(index);
    }

    public static Object setAt(ObjectList list, int index, Object value) {
        return list.set(index, value);
    }

    public static void insertAt(ObjectList list, int index, Object value) {
        list.add(index, value);
    }
}
