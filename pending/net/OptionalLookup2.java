/*
 * Returns the Optional that IdLookup yields for the integer id, unchanged.
 */
package net;

import java.util.Optional;

public class OptionalLookup2 {
   public static Optional findById(int id) {
      return IdLookup.findOptional(id);
   }
}
