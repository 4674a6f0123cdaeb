/*
 * Returns the argument array held by an ArgumentFormatException.
 */
package net;

public class ArrayExtractor {
   public static Object[] extractArray(ArgumentFormatException inputArgumentFormatException) {
      return inputArgumentFormatException.getArgs();
   }
}
