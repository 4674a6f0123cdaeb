/*
 * Static wrappers that read the message of an IllegalStateException or print its stack trace.
 */
package net;

public class IllegalStateHelper {
   public static String getMessage(IllegalStateException exception) {
      return exception.getMessage();
   }

   public static void printStackTrace(IllegalStateException exception) {
      exception.printStackTrace();
   }
}
