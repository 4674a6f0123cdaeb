/*
 * Static accessors that return each of the three int values of an IntTriple.
 */
package net;

public class IntTripleAccessors {
   public static int getFirst(IntTriple triple) {
      return triple.getFirst();
   }

   public static int getSecond(IntTriple triple) {
      return triple.getSecond();
   }

   public static int getThird(IntTriple triple) {
      return triple.getThird();
   }
}
