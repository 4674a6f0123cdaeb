/*
 * Lays out a horse screen with two horse slots, an optional 3 by 5 chest grid and then the
 * player's inventory shifted up by 18 pixels. The horse inventory is opened for the player in the
 * constructor and closed again in onContainerClosed. Shift-clicks move stacks between the horse
 * part and the player part.
 */
package net;

public class HorseInventoryContainer extends Cursor {
    private SlotContainer horseInventory;
    private HorseEntity horse;

    public HorseInventoryContainer(SlotContainer playerInventory, SlotContainer pHorseInventory, final HorseEntity horse, PlayerEntity player) {
        this.horseInventory = pHorseInventory;
        this.horse = horse;
        final byte b0 = 3;
        ContainerUtil3.openInventory(pHorseInventory, player);
        // The offset (3 - 4) * 18 = -18 lifts the player rows, so the main rows start at y 84 and
        // the hotbar sits at y 142.
        int i = (b0 - 4) * 18;
        this.addSlot(new TypedSlotFilter(this, pHorseInventory, 0, 8, 18));
        this.addSlot(new PredicateSlot(this, pHorseInventory, 1, 8, 36, horse));

        int l;
        int i1;

        if (HorseHelper.hasChest(horse)) {
            // The chest grid uses horse inventory indices 2 to 16, row by row; for example, row 1,
            // column 2 is index 2 + 2 + 5 = 9.
            for (l = 0; l < b0; ++l) {
                for (i1 = 0; i1 < 5; ++i1) {
                    this.addSlot(new Slot2(pHorseInventory, 2 + i1 + l * 5, 80 + i1 * 18, 18 + l * 18));
                }
            }
        }

        for (l = 0; l < 3; ++l) {
            for (i1 = 0; i1 < 9; ++i1) {
                this.addSlot(new Slot2(playerInventory, i1 + l * 9 + 9, 8 + i1 * 18, 102 + l * 18 + i));
            }
        }

        for (l = 0; l < 9; ++l) {
            this.addSlot(new Slot2(playerInventory, l, 8 + l * 18, 160 + i));
        }
    }

    @Override
    public boolean canInteractWith(PlayerEntity par1EntityPlayer) {
        // Here the distance is compared against 8 itself, not against its square.
        return ContainerUtil3.isUsableBy(this.horseInventory, par1EntityPlayer) && HorseHelper.isAlive(this.horse) && HorseHelper.getDistanceTo(this.horse, (Entity4) par1EntityPlayer) < 8.0F;
    }

    /**
     * Take an stack from the specified inventory slot.
     */
    @Override
    public ItemStack transferStackInSlot(PlayerEntity par1EntityPlayer, int par2) {
        ItemStack itemstack = null;
        Slot2 slot = (Slot2) ListUtil2.get(this.inventorySlots, par2);

        if (slot != null && SlotHelper.isEmpty(slot)) {
            ItemStack itemstack1 = SlotHelper.getFirst(slot);
            itemstack = ItemStackUtil.copy(itemstack1);

            // Indices below the horse inventory size count as horse slots, and their stacks go
            // into the player slots, filled from the end.
            if (par2 < ContainerUtil3.getSize(this.horseInventory)) {
                if (!this.mergeItemStack(itemstack1, ContainerUtil3.getSize(this.horseInventory), ListUtil2.size(this.inventorySlots), true)) {
                    return null;
                }
            } else if (SlotHelper.contains(this.getSlot(1), itemstack1) && !SlotHelper.isEmpty(this.getSlot(1))) {
                if (!this.mergeItemStack(itemstack1, 1, 2, false)) {
                    return null;
                }
            } else if (SlotHelper.contains(this.getSlot(0), itemstack1)) {
                if (!this.mergeItemStack(itemstack1, 0, 1, false)) {
                    return null;
                }
            } else if (ContainerUtil3.getSize(this.horseInventory) <= 2 || !this.mergeItemStack(itemstack1, 2, ContainerUtil3.getSize(this.horseInventory), false)) {
                return null;
            }

            if (itemstack1.stackSize == 0) {
                SlotHelper.removeItem(slot, (ItemStack) null);
            } else {
                SlotHelper.clear(slot);
            }
        }

        return itemstack;
    }

    /**
     * Callback for when the container is closed.
     */
    @Override
    public void onContainerClosed(PlayerEntity player) {
        super.onContainerClosed(player);
        // Pairs with the openInventory call in the constructor.
        ContainerUtil3.closeInventory(this.horseInventory, player);
    }
}
