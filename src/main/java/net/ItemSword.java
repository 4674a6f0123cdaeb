package net;

/**
 * A sword: one per stack, it wears out by one for each hit and by two for each block broken with
 * it, deals its attack damage, cuts cobwebs fast and blocks while held down.
 */
public class ItemSword extends BlockBase {
    private final float attackDamage;
    private final int enchantability;

    public ItemSword(int maxUses, float attackDamage, int enchantability) {
        this.maxStackSize = 1;
        this.setMaxDamage(maxUses);
        this.setCreativeTab(CreativeTab.TOOLS);
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    public float getDamageVsEntity() {
        return this.attackDamage;
    }

    public int getItemEnchantability() {
        return this.enchantability;
    }

    /** How fast the sword breaks the block: cobwebs very fast, plants and leaves a little faster. */
    public float getDigSpeed(ItemStack stack, Block block) {
        BlockMaterial material = ItemHelper3.getMaterial(block);
        if (material == BlockMaterial.pistonMaterial) {
            return 15.0F;
        }
        return material == BlockMaterial.grassMaterial || material == BlockMaterial.LEAVES ? 1.5F : 1.0F;
    }

    public boolean canHarvestBlock(Block block) {
        return ItemHelper3.getMaterial(block) == BlockMaterial.pistonMaterial;
    }

    @Override
    public boolean hitEntity(ItemStack stack, LivingCreature target, PlayerEntity attacker) {
        stack.damageItem(1, attacker);
        return true;
    }

    @Override
    public boolean onBlockDestroyed(ItemStack stack, World world, Block block, GridPosition pos, PlayerEntity player) {
        stack.damageItem(2, player);
        return true;
    }

    @Override
    public UseAction getUseAction(ItemStack stack) {
        return UseAction.BLOCK;
    }

    @Override
    /** Blocking lasts while the button is held. */
    public int getUseDuration(ItemStack stack) {
        return Integer.MAX_VALUE;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        player.startUsingItem(stack, this.getUseDuration(stack));
        return stack;
    }
}
