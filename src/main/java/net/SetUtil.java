/*
 * Static forwarders onto java.util.Set with raw types, so element types go unchecked; each returns
 * what the matching Set method returns.
 */
package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Predicate;

public class SetUtil {
    public static boolean isEmpty(Set set) { return set.isEmpty(); }
    public static boolean contains(Set set, Object object) { return set.contains(object); }
    public static Iterator iterator(Set set) { return set.iterator(); }
    public static void clear(Set set) { set.clear(); }
    public static boolean addAll(Set set, Collection collection) { return set.addAll(collection); }
    /**
     * Returns whether any element was removed.
     */
    public static boolean removeIf(Set set, Predicate predicate) { return set.removeIf(predicate); }
}
