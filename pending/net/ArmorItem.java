package net;

/**
 * A piece of armour: worn in one armour slot (armorType 0 helmet, 1 chestplate, 2 leggings,
 * 3 boots; variant is the same number), it keeps off the material's protection for that slot and
 * wears out after the material's durability for it.
 */
public class ArmorItem extends BlockBase {
    /** The icons drawn in an empty armour slot, by armour type. */
    public static final String[] emptySlotIcons = new String[]{"minecraft:items/empty_armor_slot_helmet", "minecraft:items/empty_armor_slot_chestplate", "minecraft:items/empty_armor_slot_leggings", "minecraft:items/empty_armor_slot_boots"};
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

    /** Whether the stack is a leather piece with a colour in its display compound. */
    public boolean hasColor(ItemStack stack) {
        NbtCompound display = this.material == NbtTag.LEATHER ? stack.getSubCompound("display", false) : null;
        return display != null && display.hasKey("color");
    }

    /** Takes the colour off a leather piece. */
    public void removeColor(ItemStack stack) {
        NbtCompound display = this.material == NbtTag.LEATHER ? stack.getSubCompound("display", false) : null;
        if (display != null) {
            display.remove("color");
        }
    }

    /** Right-clicked, the armour goes on when its slot is empty. */
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        int slot = EntityUtils.getArmorSlot(stack) - 1;
        if (player.getArmorInSlot(slot) == null) {
            player.setInventorySlotContents(slot + 1, stack.copy());
            stack.stackSize = 0;
        }
        return stack;
    }
}
