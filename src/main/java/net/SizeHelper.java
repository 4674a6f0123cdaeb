/*
 * Returns the count that the given Countable reports.
 */
package net;

public class SizeHelper {
   public static int size(Countable z) {
      return z.count();
   }
}
