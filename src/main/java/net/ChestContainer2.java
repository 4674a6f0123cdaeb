/*
 * A container screen that joins a slot container's slots with the player's inventory. It opens the
 * container when constructed and closes it when the screen closes. Slots are numbered container
 * first, then 27 main-inventory slots, then 9 hotbar slots. Shift-clicking moves a stack between
 * the container range and the player range.
 */
package net;

public class ChestContainer2 extends Cursor {
   private final SlotContainer inventory;

   public ChestContainer2(Context2 playerInventory, SlotContainer container, PlayerEntity player) {
      inventory = container;
      ContainerUtil3.openInventory(container, player);
      // Vertical offset for the player rows: main rows sit at 51, 69 and 87, and the hotbar at 58
      // + 51 = 109.
      int rowOffset = 51;

      int i;
      int j;
      for(i = 0; i < ContainerUtil3.getSize(container); ++i) {
         this.addSlot(new Slot2(container, i, 44 + i * 18, 20));
      }

      for(i = 0; i < 3; ++i) {
         for(j = 0; j < 9; ++j) {
            // Inventory index j + i * 9 + 9 skips the hotbar's 0 to 8, so row 0 covers 9 to 17 and
            // row 2 covers 27 to 35.
            this.addSlot(new Slot2(playerInventory, j + i * 9 + 9, 8 + j * 18, i * 18 + rowOffset));
         }
      }

      for(i = 0; i < 9; ++i) {
         this.addSlot(new Slot2(playerInventory, i, 8 + i * 18, 58 + rowOffset));
      }

   }

   @Override
   public boolean canInteractWith(PlayerEntity player) {
      return ContainerUtil3.isUsableByPlayer(inventory, player);
   }

   @Override
   public ItemStack transferStackInSlot(PlayerEntity player, int index) {
      ItemStack result = null;
      Slot2 slot = (Slot2)ListUtil2.get(this.inventorySlots, index);
      if(slot != null && SlotHelper.hasStack(slot)) {
         ItemStack stack = SlotHelper.getStack(slot);
         result = ItemStackUtil.copy(stack);
         // Slots below the container size hold container items and go to the player range, filled
         // from its end; all other slots go into the container, starting from its first slot.
         if(index < ContainerUtil3.getSize(inventory)) {
            if(!this.mergeItemStack(stack, ContainerUtil3.getSize(inventory), ListUtil2.size(this.inventorySlots), true)) {
               return null;
            }
         } else if(!this.mergeItemStack(stack, 0, ContainerUtil3.getSize(inventory), false)) {
            return null;
         }

         // A fully merged stack empties the slot; otherwise SlotHelper.clear is called on the slot
         // holding the leftover.
         if(stack.stackSize == 0) {
            SlotHelper.removeItem(slot, (ItemStack)null);
         } else {
            SlotHelper.clear(slot);
         }
      }

      return result;
   }

   @Override
   public void onContainerClosed(PlayerEntity player) {
      super.onContainerClosed(player);
      ContainerUtil3.closeInventory(inventory, player);
   }
}
