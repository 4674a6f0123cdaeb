/*
 * Prints a NoSuchMethodException's stack trace to standard error.
 */
package net;

public class NoSuchMethodLogger {
   public static void logError(NoSuchMethodException exception) {
      exception.printStackTrace();
   }
}
