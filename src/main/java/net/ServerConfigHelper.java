/*
 * Static forwarders that read a Selection's entries, active state, module and settings, and an
 * ExpandablePanel's children and owner. The class also holds one class-wide cached name with a
 * setter and getter.
 */
package net;

import java.util.List;

public class ServerConfigHelper {
   private static String cachedName;

   public static List entries(Selection selection) {
      return selection.entries();
   }

   public static boolean isActive(Selection selection) {
      return selection.isActive();
   }

   public static Module module(Selection selection) {
      return selection.module();
   }

   public static DropdownWidget settings(Selection selection) {
      return selection.settings();
   }
   /**
    * Returns the panel's children field itself, not a copy.
    */
   public static List getEntries(ExpandablePanel panel) {
      return panel.children;
   }
   public static Module module(ExpandablePanel panel) {
      return panel.getOwner();
   }

   /**
    * A single value shared by every caller; each call replaces the previous value.
    */
   public static void setCachedName(String name) {
      cachedName = name;
   }

   public static String getCachedName() {
      return cachedName;
   }

   static {
      String current = getCachedName();
      if (current != null) {
         setCachedName("HPOulb");
      }

   }
}
