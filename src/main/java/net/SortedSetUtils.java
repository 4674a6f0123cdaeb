/*
 * Wraps SortedSet iteration and bulk removal; removeAllFrom returns true only if some element was
 * removed.
 */
package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.SortedSet;

public class SortedSetUtils {
  public static Iterator iteratorOf(SortedSet sortedSet) {
    return sortedSet.iterator();
  }

  public static boolean removeAllFrom(SortedSet sortedSet, Collection collection) {
    return sortedSet.removeAll(collection);
  }
}
