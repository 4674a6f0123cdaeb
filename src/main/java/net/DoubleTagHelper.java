/*
 * Reads the value of a DoubleTag2 as a double through its asDouble method.
 */
package net;

public class DoubleTagHelper {
   public static double readDouble(DoubleTag2 tag) {
      return tag.asDouble();
   }
}
