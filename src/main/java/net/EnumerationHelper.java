/*
 * Static wrappers over Enumeration. Call hasMore before next, because nextElement throws
 * NoSuchElementException when nothing is left.
 */
package net;

import java.util.Enumeration;

public class EnumerationHelper {
   public static boolean hasMore(Enumeration enumeration) {
      return enumeration.hasMoreElements();
   }

   public static Object next(Enumeration enumeration) {
      return enumeration.nextElement();
   }
}
