/*
 * Checked exception with the usual message and cause constructors, plus a static messages array
 * shared by every instance, which the static initializer sets to four null entries when it is
 * unset. Only the four-argument constructor reads that array, logging an empty line through
 * Logger2 when it is null.
 */
package net;

public class LookupException extends Exception {
   private static String[] messages;

   static {
      if(getMessages() == null) {
         setMessages(new String[4]);
      }
   }

   public LookupException() {
   }

   public LookupException(String message) {
      super(message);
   }

   public LookupException(String message, Throwable cause) {
      super(message, cause);
   }

   public LookupException(Throwable cause) {
      super(cause);
   }

   public LookupException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
      super(message, cause, enableSuppression, writableStackTrace);
      String[] current = getMessages();
      if(current == null) {
         Logger2.log("");
      }

   }

   public static void setMessages(String[] value) {
      messages = value;
   }

   public static String[] getMessages() {
      return messages;
   }
}
