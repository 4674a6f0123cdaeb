/*
 * Checked exception with the usual Exception constructors, plus one static int array shared by all
 * instances.
 */
package net;

public class StateException extends Exception {

   /**
    * The array starts as four zeros. setStates stores the caller's array itself and getStates
    * hands out that same array, so writes through either reference are seen everywhere.
    */
   private static int[] states = new int[4];


   public StateException() {
   }

   public StateException(String message) {
      super(message);
   }

   public StateException(String message, Throwable cause) {
      super(message, cause);
   }

   public StateException(Throwable cause) {
      super(cause);
   }

   protected StateException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
      super(message, cause, enableSuppression, writableStackTrace);
   }

   public static void setStates(int[] states) {
      StateException.states = states;
   }

   public static int[] getStates() {
      return states;
   }
}
