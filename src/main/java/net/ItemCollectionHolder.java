/*
 * Resource that holds a collection of item entries and returns it on request.
 */
package net;

import java.util.Collection;

public class ItemCollectionHolder implements Resource {

   private final Collection<ItemEntry> items;

   public ItemCollectionHolder(Collection<ItemEntry> items) {
      // Keeps the caller's collection itself, so later changes to it show through getItems.
      this.items = items;
   }

   public Collection<ItemEntry> getItems() {
      return this.items;
   }
}
