/*
 * Reads the ModelSnowman held in an OptionalHolder through its getValue.
 */
package net;

public class ResultHelper {
   public static ModelSnowman getResult(OptionalHolder holder) {
      return holder.getValue();
   }
}
