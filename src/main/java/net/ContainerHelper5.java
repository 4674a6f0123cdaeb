/*
 * Static helpers that each forward a single call to the given FontProvider: adding a WorldLabel
 * child, reading the selected entry, testing for a named child and listing the children.
 */
package net;

import java.util.List;

public class ContainerHelper5 {

   public static void addChild(FontProvider container, WorldLabel component) {
      container.addChild(component);
   }

   public static ContainerEntry getSelected(FontProvider container) {
      return container.getSelected();
   }

   public static boolean hasChild(FontProvider container, String name) {
      return container.hasChild(name);
   }

   public static List getChildren(FontProvider container) {
      return container.getChildren();
   }
}
