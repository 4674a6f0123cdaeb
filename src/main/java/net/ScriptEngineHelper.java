/*
 * Static helpers for a ScriptException's message and stack trace, plus a boolean flag that class
 * loading sets to true.
 */
package net;

import javax.script.ScriptException;

public class ScriptEngineHelper {
   private static boolean initialized;

   static {
      // The field starts false, so loading the class always sets it to true.
      if (isUninitialized()) {
         setInitialized(true);
      }
   }

   public static String getErrorMessage(ScriptException e) {
      return e.getMessage();
   }

   public static void logError(ScriptException e) {
      // Prints to standard error through Throwable.printStackTrace.
      e.printStackTrace();
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean getInitialized() {
      return initialized;
   }

   public static boolean isUninitialized() {
      if (!getInitialized()) {
         return true;
      } else {
         return false;
      }
   }
}
