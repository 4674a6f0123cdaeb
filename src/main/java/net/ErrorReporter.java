/*
 * Forwards each reporting call unchanged to a PathDestination, which does the wrapping, lookups,
 * field reads and file writing. It also keeps one static string slot and offers two ways to print
 * an exception's stack trace.
 */
package net;

import java.io.File;

public class ErrorReporter {
   /**
    * Shared by every caller; it holds whatever setCachedKey last stored and may be null.
    */
   private static String cachedKey;

   public static PathDestination wrap(Throwable cause, String message) {
      return PathDestination.wrap(cause, message);
   }

   public static Path2 find(PathDestination destination, String name) {
      return destination.find(name);
   }

   public static Throwable getCause(PathDestination destination) {
      return destination.getCause();
   }

   public static String getDetails(PathDestination destination) {
      return destination.getDetails();
   }

   public static String getTitle(PathDestination destination) {
      return destination.getTitle();
   }

   public static File getFile(PathDestination destination) {
      return destination.getFile();
   }

   public static boolean writeTo(PathDestination destination, File file) {
      return destination.writeTo(file);
   }

   public static Path2 getReport(PathDestination destination) {
      return destination.getReport();
   }

   public static Path2 findAt(PathDestination destination, String name, int index) {
      return destination.findAt(name, index);
   }

   public static void setCachedKey(String key) {
      cachedKey = key;
   }

   public static String getCachedKey() {
      return cachedKey;
   }

   static {
      if(getCachedKey() != null) {
         setCachedKey("XOClTb");
      }

   }

   public static void dumpTrace(Exception e) {
      e.printStackTrace();
   }

   public static void report(Exception e) {
      e.printStackTrace();
   }
}
