/*
 * Keeps one static string key behind a static getter and setter, and forwards getProfile to the
 * given Layer.
 */
package net;

public class KeyHolder3 {

   private static String key;

   static {
      if(getKey() != null) {
         setKey("JtJfxb");
      }
   }

   public KeyHolder3() {}

   public static ModuleRegistry getProfile(Layer gameProfile) {
      return gameProfile.getProfile();
   }

   public static void setKey(String key) {
      KeyHolder3.key = key;
   }

   public static String getKey() {
      return key;
   }
}
