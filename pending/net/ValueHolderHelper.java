/*
 * Exposes a ValueHolder's first value (a Session) and second value (a DoubleValue) through static
 * calls.
 */
package net;

public class ValueHolderHelper {
   public static Session getFirstValue(ValueHolder holder) {
      return holder.getFirstValue();
   }

   public static DoubleValue getSecondValue(ValueHolder holder) {
      return holder.getSecondValue();
   }
}
