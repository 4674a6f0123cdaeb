package net;

/**
 * A view of one index in a container; every read and write goes to that container.
 */
public class Slot2 {
   private final int index;
   public final SlotContainer inventory;
   public int slotNumber;
   public int xPos;
   public int yPos;

   public Slot2(SlotContainer inventoryIn, int index, int xPosition, int yPosition) {
      this.inventory = inventoryIn;
      this.index = index;
      this.xPos = xPosition;
      this.yPos = yPosition;
   }

   public void onSlotChange(ItemStack oldStack, ItemStack newStack) {
      // Fires only for the same item with a higher count; for example, going from 3 to 5 calls
      // onCrafting with 2. A decrease or an item change reports nothing.
      if(oldStack != null && newStack != null && ItemStackUtil.getItem(oldStack) == ItemStackUtil.getItem(newStack)) {
         int amount = newStack.stackSize - oldStack.stackSize;
         if(amount > 0) {
            this.onCrafting(oldStack, amount);
         }
      }
      
   }

   protected void onCrafting(ItemStack stack, int amount) {
      
   }

   protected void onCrafted(ItemStack stack) {
   }

   /** What the slot's crafting leads to once items are taken; onCrafted under its other name. */
   protected void onSwapCraft(ItemStack stack) {
      this.onCrafted(stack);
   }

   public void mergeStacks(ItemStack oldStack, ItemStack newStack) {
      this.onSlotChange(oldStack, newStack);
   }

   public boolean hasStack() {
      return this.getHasStack();
   }

   public void onTake(PlayerEntity player, ItemStack stack) {
      this.onSlotChanged();
   }

   public boolean isItemValid(ItemStack stack) {
      return true;
   }

   public ItemStack getStack() {
      return ContainerUtil3.getStack(this.inventory, this.index);
   }

   public boolean getHasStack() {
      // An empty slot is represented by a null stack.
      return this.getStack() != null;
   }

   public void putStack(ItemStack stack) {
      ContainerUtil3.setStack(this.inventory, this.index, stack);
      // Every write marks the container dirty.
      this.onSlotChanged();
   }

   public void onSlotChanged() {
      ContainerUtil3.markDirty(this.inventory);
   }

   public int getSlotSize() {
      return this.getSlotStackLimit();
   }

   /** The largest stack the slot takes: the container's limit unless the slot says otherwise. */
   public int getSlotStackLimit() {
      return this.inventory.getCount();
   }

   public int getItemStackLimit(ItemStack stack) {
      // The limit is the slot's stack limit, whatever the stack is.
      return this.getSlotSize();
   }

   public String getBackgroundName() {
      return this.getSlotTexture();
   }

   /** The icon drawn in the slot while it is empty; none by default. */
   public String getSlotTexture() {
      return null;
   }

   public ItemStack getStackAt(int amount) {
      return ContainerUtil3.removeStack(this.inventory, this.index, amount);
   }

   public boolean isHere(SlotContainer slotInventoryIn, int slotIndexIn) {
      // Containers are compared by identity, not by equality.
      return slotInventoryIn == this.inventory && slotIndexIn == this.index;
   }

   public boolean canTakeStack(PlayerEntity player) {
      return true;
   }

   public boolean isEnabled() {
      return true;
   }
}
