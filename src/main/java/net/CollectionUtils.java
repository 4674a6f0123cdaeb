/*
 * Raw-typed static wrappers over java.util.Collections, plus a static int array and a health
 * helper. The wrappers only suppress unchecked warnings, so each keeps the library's semantics:
 * empty and singleton results are immutable, and unmodifiable results are read-only views that
 * still show later changes to the backing collection.
 */
package net;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;

public class CollectionUtils {
  @SuppressWarnings("unchecked")
  public static List emptyList() {
    return Collections.emptyList();
  }

  @SuppressWarnings("unchecked")
  public static List synchronizedList(List list) {
    return Collections.synchronizedList(list);
  }

  @SuppressWarnings("unchecked")
  public static Set emptySet() {
    return Collections.emptySet();
  }

  @SuppressWarnings("unchecked")
  public static Set unmodifiableSet(Set set) {
    return Collections.unmodifiableSet(set);
  }

  @SuppressWarnings("unchecked")
  public static Enumeration enumerationOf(Collection collection) {
    return Collections.enumeration(collection);
  }

  @SuppressWarnings("unchecked")
  public static Map emptyMap() {
    return Collections.emptyMap();
  }

  @SuppressWarnings("unchecked")
  public static Set newSetFromMap(Map map) {
    return Collections.newSetFromMap(map);
  }

  @SuppressWarnings("unchecked")
  public static List singletonList(Object o) {
    return Collections.singletonList(o);
  }

  @SuppressWarnings("unchecked")
  public static void reverseList(List list) {
    Collections.reverse(list);
  }

  @SuppressWarnings("unchecked")
  public static List unmodifiableList(List list) {
    return Collections.unmodifiableList(list);
  }

  /**
   * Returns true if at least one value changed the destination; a duplicate added to a set leaves
   * it unchanged and does not count.
   */
  public static boolean addAllTo(Collection destination, Object[] values) {
    return Collections.addAll(destination, values);
  }

  /**
   * Uses the library's default random source, so the order cannot be reproduced; shuffleWith with
   * a seeded Random gives a repeatable order.
   */
  @SuppressWarnings("unchecked")
  public static void shuffleList(List list) {
    Collections.shuffle(list);
  }

  @SuppressWarnings("unchecked")
  public static void sortWith(List list, Comparator comparator) {
    Collections.sort(list, comparator);
  }

  @SuppressWarnings("unchecked")
  public static SortedSet unmodifiableSortedSet(SortedSet sortedSet) {
    return Collections.unmodifiableSortedSet(sortedSet);
  }

  /**
   * Elements must be mutually Comparable or a ClassCastException is thrown; the sort is stable, so
   * equal elements keep their relative order.
   */
  @SuppressWarnings("unchecked")
  public static void sortNatural(List list) {
    Collections.sort(list);
  }

  @SuppressWarnings("unchecked")
  public static Set singleton(Object o) {
    return Collections.singleton(o);
  }

  @SuppressWarnings("unchecked")
  public static Map unmodifiableMap(Map map) {
    return Collections.unmodifiableMap(map);
  }

  @SuppressWarnings("unchecked")
  public static Collection unmodifiableCollection(Collection collection) {
    return Collections.unmodifiableCollection(collection);
  }

  @SuppressWarnings("unchecked")
  public static void shuffleWith(List list, Random random) {
    Collections.shuffle(list, random);
  }

  @SuppressWarnings("unchecked")
  public static Iterator emptyIterator() {
    return Collections.emptyIterator();
  }

  /**
   * Shared mutable array with no synchronization; setCache may replace it, including with null.
   */
  private static int[] cache;

  static {
    if (getCache() == null) {
      setCache(new int[4]);
    }
  }

  /**
   * Rounds the health up to a whole number, e.g. 7.2 becomes 8.
   */
  public static int getHealthScore(LivingCreature entity) {
    return MathHelper3.ceil(entity.getHealth());
  }

  public static void setCache(int[] cache) {
    CollectionUtils.cache = cache;
  }

  public static int[] getCache() {
    return cache;
  }
}
