/*
 * Wraps ListIterator calls; removeElement must follow a nextElement call not yet followed by a
 * removal, or the iterator throws IllegalStateException.
 */
package net;

import java.util.ListIterator;

public class ListIteratorUtils {
  public static boolean hasNextElement(ListIterator listIterator) {
    return listIterator.hasNext();
  }

  public static Object nextElement(ListIterator listIterator) {
    return listIterator.next();
  }

  public static void removeElement(ListIterator listIterator) {
    listIterator.remove();
  }
}
