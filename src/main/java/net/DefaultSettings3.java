/*
 * Forwards slot and protocol registrations to ClientPacketHandlers and holds a shared static
 * integer limit with a getter, setter and derived fallback.
 */
package net;

public class DefaultSettings3 {
   private static int limit;

   public static void registerHandler(Slot3 slot) {
      ClientPacketHandlers.forwardPrimary(slot);
   }

   public static void unregisterHandler(Slot3 slot) {
      ClientPacketHandlers.forwardSecondary(slot);
   }

   public static void registerListener(ProtocolState protocol) {
      ClientPacketHandlers.registerHandlers(protocol);
   }

   public static void setLimit(int value) {
      limit = value;
   }

   public static int getLimit() {
      return limit;
   }

   public static int getFallbackLimit() {
      // Yields 30 only while the limit is 0, and 0 once any nonzero limit is set.
      return getLimit() != 0 ? 0 : 30;
   }

   static {
      if (getFallbackLimit() == 0) {
         setLimit(64);
      }

   }
}
