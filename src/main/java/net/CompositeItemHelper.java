/*
 * Asks a CompositeItem whether it has a part for the given slot container.
 */
package net;

public class CompositeItemHelper {
   public static boolean hasPart(CompositeItem item, SlotContainer container) {
      return item.hasPart(container);
   }
}
