/*
 * Static pass-throughs that add, remove and look up packet handlers on a HandlerRegistry passed in
 * by the caller. The class also holds a process-wide enabled flag, which isEnabled reads and
 * isDisabled negates.
 */
package net;

public class NetworkHandlers {
   private static boolean enabled;

   public static void removeHandler(HandlerRegistry registry, Key2 key) {
      registry.removeHandler(key);
   }

   public static void addHandler(HandlerRegistry registry, Key2 key, DataKey dataKey) {
      registry.addHandler(key, dataKey);
   }

   public static PacketHandler findHandlerWith(HandlerRegistry registry, DataKey dataKey, SlotData slotData) {
      return registry.findHandlerWith(dataKey, slotData);
   }

   public static PacketHandler findHandler(HandlerRegistry registry, DataKey dataKey) {
      return registry.findHandler(dataKey);
   }

   public static void setEnabled(boolean value) {
      enabled = value;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static boolean isDisabled() {
      if (!isEnabled()) {
         return true;
      }
      return false;
   }

   static {
      // Sets the flag to true only when it already reads true, so loading the class leaves its
      // value as it was.
      if (isEnabled()) {
         setEnabled(true);
      }

   }
}
