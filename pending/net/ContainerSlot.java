/*
 * Wraps a slot of a Menu2 around a SlotItem, passing the slot position values to AbstractSlot, and
 * keeps the owner and item for getHolder to return later.
 */
package net;

class ContainerSlot extends AbstractSlot {

   private final SlotItem holder;
   final Menu2 owner;

   private ContainerSlot(Menu2 owner, int index, int variant, int value, int defaultValue, int index2, SlotItem x) {
      // The slot is resolved from owner and x before the fields are set, because super must run
      // first.
      super(index, variant, value, defaultValue, index2, Menu2.resolveSlot(owner, x));

      this.owner = owner;
      this.holder = x;
   }

   ContainerSlot(Menu2 owner, int index, int variant, int value, int defaultValue, int index2, SlotItem x, SlotFlag id) {
      this(owner, index, variant, value, defaultValue, index2, x);
   }

   static SlotItem getHolder(ContainerSlot contSlot) {
      return contSlot.holder;
   }

} // ContainerSlot
