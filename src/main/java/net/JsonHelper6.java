/*
 * Converts a Gson JsonObject to a JSON string through NbtJsonConverter, and holds a process-wide
 * enabled flag, false until setEnabled is called, which isDisabled reports inverted.
 */
package net;

import com.google.gson.JsonObject;

public class JsonHelper6 {
   private static boolean enabled;

   public static String serialize(JsonObject object) {
      return NbtJsonConverter.toJsonString(object);
   }

   public static void setEnabled(boolean value) {
      enabled = value;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static boolean isDisabled() {
      if(!isEnabled()) {
         return true;
      }

      return false;
   }

   static {
      if(isEnabled()) {
         setEnabled(true);
      }

   }
}
