/*
 * Static pass-through helpers that read or change an Inventory2's tracker, settings, active flag,
 * entries, context and count. Each call goes straight to the instance with no checks or caching,
 * so a null inventory fails at the call.
 */
package net;

import java.util.List;

public class NvHelper {
   public static SettingWidget getTracker(Inventory2 inventory) {
      return inventory.getTracker();
   }

   public static Settings getSettings(Inventory2 inventory) {
      return inventory.getSettings();
   }

   public static boolean isActive(Inventory2 inventory) {
      return inventory.isActive();
   }

   /**
    * Returns a raw List, so callers must cast the elements themselves.
    */
   public static List getEntries(Inventory2 inventory) {
      return inventory.getEntries();
   }

   public static void setActive(Inventory2 inventory, boolean active) {
      inventory.setActive(active);
   }

   public static EntityData getContext(Inventory2 inventory) {
      return inventory.getContext();
   }

   public static int getCount(Inventory2 inventory) {
      return inventory.getCount();
   }
}
