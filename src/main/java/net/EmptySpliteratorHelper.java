/*
 * Returns an empty Spliterator from Spliterators.emptySpliterator, as a raw type.
 */
package net;

import java.util.Spliterator;
import java.util.Spliterators;

public class EmptySpliteratorHelper {
  public static Spliterator emptySpliterator() {
    return Spliterators.emptySpliterator();
  }
}
