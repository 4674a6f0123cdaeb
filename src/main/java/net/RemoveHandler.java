/*
 * Passes an item through, then hands the same item object to the registry's handleItem.
 */
package net;

class RemoveHandler extends Logger2 {
   final SpawnRegistry registry;

   RemoveHandler(SpawnRegistry registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.handler((WrapperHandler) wrapper -> {
         Slot3 item = (Slot3)ConnectionHelper2.passthrough(wrapper, WireTypes.ITEM);
         this.registry.handleItem(item);
      });
   }
}
