/*
 * Wraps iterator, stream and removeIf on fastutil ObjectCollections, and keeps a static int flags
 * value.
 */
package net;

import it.unimi.dsi.fastutil.objects.ObjectCollection;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.function.Predicate;
import java.util.stream.Stream;

public class ObjectCollectionUtils {
  public static ObjectIterator iteratorOf(ObjectCollection collection) {
    return collection.iterator();
  }

  public static Stream streamOf(ObjectCollection collection) {
    return collection.stream();
  }

  public static boolean removeMatching(ObjectCollection collection, Predicate predicate) {
    return collection.removeIf(predicate);
  }

  private static int flags;

  static {
    // With flags still 0 at load, initialFlags returns 25, which is not 0, so setFlags(54) is
    // skipped and flags stays 0.
    if (initialFlags() == 0) {
      setFlags(54);
    }
  }

  public static void setFlags(int flags) {
    ObjectCollectionUtils.flags = flags;
  }

  public static int getFlags() {
    return flags;
  }

  public static int initialFlags() {
    if (getFlags() == 0) {
      return 25;
    }

    return 0;
  }
}
