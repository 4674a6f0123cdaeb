package net;

class ArmorSlot2 extends Slot2 {

    /**
     * The armor type that can be placed on that slot, compared with the armorType field of ArmorItem.
     */
    final int armorType;
    final PlayerInventoryContainer armorContainer;

    ArmorSlot2(PlayerInventoryContainer par1ContainerPlayer, SlotContainer par2IInventory, int par3, int par4, int par5, int par6) {
        super(par2IInventory, par3, par4, par5);
        this.armorContainer = par1ContainerPlayer;
        this.armorType = par6;
    }

    /**
     * Armor slots hold a single item.
     */
    @Override
    public int getSlotStackLimit() {
        return 1;
    }

    @Override
    public boolean isItemValid(ItemStack par1ItemStack) {
    	return par1ItemStack == null ? false : (ItemStackUtil.getItem(par1ItemStack) instanceof ArmorItem ? ((ArmorItem) ItemStackUtil.getItem(par1ItemStack)).armorType == this.armorType : (ItemStackUtil.getItem(par1ItemStack) != ItemUtil.getItemFromBlock(Blocks.headSlotBlock) && ItemStackUtil.getItem(par1ItemStack) != Items.headSlotItem ? false : this.armorType == 0));
    }

    @Override
    public String getSlotTexture() {
        return ArmorItem.emptySlotIcons[this.armorType];
    }
}
