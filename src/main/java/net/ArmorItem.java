package net;

/**
 * A piece of armour: worn in one armour slot (armorType 0 helmet, 1 chestplate, 2 leggings,
 * 3 boots; variant is the same number), it keeps off the material's protection for that slot and
 * wears out after the material's durability for it.
 */
public class ArmorItem extends BlockBase {
    /** The icons drawn in an empty armour slot, by armour type; the repo names none. */
    public static final String[] emptySlotIcons = new String[4];
    public final int armorType;
    public final int variant;
    public final int damageReduceAmount;
    public final int renderIndex;
    private final NbtTag material;

    public ArmorItem(NbtTag material, int renderIndex, int armorType) {
        this.material = material;
        this.armorType = armorType;
        this.variant = armorType;
        this.renderIndex = renderIndex;
        this.damageReduceAmount = material.getValueAt(armorType);
        this.setMaxDamage(material.getIntAt(armorType));
        this.maxStackSize = 1;
        this.setCreativeTab(CreativeTab.TOOLS);
    }

    public NbtTag getArmorMaterial() {
        return this.material;
    }

    public int getItemEnchantability() {
        return this.material.getSize();
    }

    /** Repaired in an anvil with the material's repair item. */
    public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
        return this.material.getType() == repair.getItem() || super.getIsRepairable(toRepair, repair);
    }

    /** Whether the stack is a leather piece with a colour in its tag. */
    public boolean hasColor(ItemStack stack) {
        NbtCompound tag = this.material == NbtTag.LEATHER ? stack.getTagCompound() : null;
        return tag != null && tag.hasKey("color");
    }

    /** Takes the colour off a leather piece. */
    public void removeColor(ItemStack stack) {
        NbtCompound tag = this.material == NbtTag.LEATHER ? stack.getTagCompound() : null;
        if (tag != null) {
            tag.remove("color");
        }
    }

    /** Right-clicked, the armour goes on when its slot is empty. */
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        int slot = EntityUtils.getArmorSlot(stack) - 1;
        if (player.getArmorInSlot(slot) == null) {
            player.setInventorySlotContents(slot, stack.copy());
            stack.stackSize = 0;
        }
        return stack;
    }
}
