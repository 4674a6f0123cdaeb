/*
 * Static helper returning the Optional that OptionalSource gives for an index.
 */
package net;

import java.util.Optional;

public class OptionalUtils {
   public static Optional getOptional(int index) {
      return OptionalSource.byIndex(index);
   }
}
