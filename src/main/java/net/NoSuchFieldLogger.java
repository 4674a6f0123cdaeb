/*
 * Prints a NoSuchFieldException's stack trace to standard error; log only delegates to logError.
 */
package net;

public class NoSuchFieldLogger {
   public static void logError(NoSuchFieldException exception) {
      exception.printStackTrace();
   }

   public static void log(NoSuchFieldException exception) {
      logError(exception);
   }
}
