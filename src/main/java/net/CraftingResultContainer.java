/*
 * A container for a crafting station with two input slots and one output slot on a
 * RecipeInventory, tied to the player and a ProfileHolder, followed by the player's 27 main and 9
 * hotbar slots. Only the player recorded on the ProfileHolder may use it. Closing clears that
 * record and, on the server, drops whatever remains in the two inputs. Shift-click routing depends
 * on these fixed slot numbers: 0 and 1 are inputs, 2 is the output, 3 to 29 are main inventory and
 * 30 to 38 are the hotbar.
 */
package net;

public class CraftingResultContainer extends Cursor {
    private ProfileHolder craftingTable;
    private RecipeInventory resultInventory;
    private final World world;

    public CraftingResultContainer(Context2 containerplayer, ProfileHolder iprofileholder, World world) {
        this.craftingTable = iprofileholder;
        this.world = world;
        this.resultInventory = new RecipeInventory(containerplayer.player, iprofileholder);
        this.addSlot(new Slot2(this.resultInventory, 0, 36, 53));
        this.addSlot(new Slot2(this.resultInventory, 1, 62, 53));
        // Slot order fixes the indices used by transferStackInSlot, so inserting a slot here
        // shifts every range there.
        this.addSlot(new RecipeOutputSlot(containerplayer.player, iprofileholder, this.resultInventory, 2, 120, 53));

        int i;
        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.addSlot(new Slot2(containerplayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.addSlot(new Slot2(containerplayer, i, 8 + i * 18, 142));
        }

    }

    public RecipeInventory getResultInventory() {
        return this.resultInventory;
    }

    @Override
    public void addListener(ChangeListener2 icontainerlistener) {
        super.addListener(icontainerlistener);
    }

    @Override
    public void detectAndSendChanges() {
        super.detectAndSendChanges();
    }

    @Override
    public void onCraftMatrixChanged(SlotContainer iinventory) {
        InventoryHelper2.clear(this.resultInventory);
        super.onCraftMatrixChanged(iinventory);
    }

    public void onResultSlotChanged(int slot) {
        // Passes the slot number on as the result inventory's match mode; no range check happens
        // here.
        this.resultInventory.setMatchMode(slot);
    }

    @Override
    public void updateProgressBar(int i, int j) {
    }

    @Override
    public boolean canInteractWith(PlayerEntity entityhuman) {
        // Reference comparison: only the exact player object stored on the ProfileHolder may
        // interact.
        return EntityAccessor3.getLivingEntity(this.craftingTable) == entityhuman;
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity entityhuman, int field) {
        ItemStack itemstack = null;
        Slot2 slot = (Slot2) ListUtil2.get(this.inventorySlots, field);
        if (slot != null && SlotHelper.hasStack(slot)) {
            ItemStack itemstack1 = SlotHelper.getStack(slot);
            itemstack = ItemStackUtil.copy(itemstack1);
            // Output goes to the whole player range 3 to 38, filled from the end. swap then
            // receives the leftover and the copy taken before the merge.
            if (field == 2) {
                if (!this.mergeItemStack(itemstack1, 3, 39, true)) {
                    return null;
                }

                SlotHelper.swap(slot, itemstack1, itemstack);
            } else if (field == 0 || field == 1) {
                if (!this.mergeItemStack(itemstack1, 3, 39, false)) {
                    return null;
                }
            } else if (field >= 3 && field < 30) {
                if (!this.mergeItemStack(itemstack1, 30, 39, false)) {
                    return null;
                }
            } else if (field >= 30 && field < 39 && !this.mergeItemStack(itemstack1, 3, 30, false)) {
                return null;
            }

            if (itemstack1.stackSize == 0) {
                SlotHelper.removeItem(slot, (ItemStack) null);
            } else {
                SlotHelper.clear(slot);
            }

            // If the merge moved nothing, the count is unchanged and null signals no transfer; for
            // example, a stack of 64 facing a full hotbar stays at 64.
            if (itemstack1.stackSize == itemstack.stackSize) {
                return null;
            }

            SlotHelper.insertItem(slot, entityhuman, itemstack1);
        }

        return itemstack;
    }

    @Override
    public void onContainerClosed(PlayerEntity entityhuman) {
        super.onContainerClosed(entityhuman);
        // Clears the recorded player, so the ProfileHolder no longer names this player.
        EntityAccessor3.setLivingEntity(this.craftingTable, (PlayerEntity) null);
        super.onContainerClosed(entityhuman);
        // Drops happen only on the server side and only from the two input slots; the output
        // slot's item is not dropped.
        if (!this.world.isRemote) {
            ItemStack itemstack = InventoryHelper2.getItem(this.resultInventory, 0);
            if (itemstack != null) {
                MovementChecker.dropItem(entityhuman, itemstack, false);
            }

            itemstack = InventoryHelper2.getItem(this.resultInventory, 1);
            if (itemstack != null) {
                MovementChecker.dropItem(entityhuman, itemstack, false);
            }
        }

    }
}
