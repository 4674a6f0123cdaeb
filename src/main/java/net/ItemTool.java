package net;

import java.util.Set;

/**
 * A tool (the pickaxe's base): one per stack, it wears out after its material's uses, digs the
 * blocks it is made for at its material's speed and the others at the plain speed, and adds its
 * material's damage to its own attack damage.
 */
public class ItemTool extends BlockBase {
	protected final ToolMaterial toolMaterial;
	protected final float efficiency;
	protected final float damageVsEntity;
	private final Set<Block> effectiveBlocks;

	protected ItemTool(float attackDamage, ToolMaterial material, Set<Block> effectiveBlocks) {
		this.toolMaterial = material;
		this.effectiveBlocks = effectiveBlocks;
		this.efficiency = material.getEfficiency();
		this.damageVsEntity = attackDamage + material.getDamageVsEntity();
		this.maxStackSize = 1;
		this.setMaxDamage(material.getMaxUses());
		this.setCreativeTab(CreativeTab.TOOLS);
	}

	public float getDamageVsEntity() {
		return this.damageVsEntity;
	}

	public float getDigSpeed(ItemStack stack, Block block) {
		return this.effectiveBlocks.contains(block) ? this.efficiency : 1.0F;
	}

	public boolean canHarvestBlock(Block block) {
		return false;
	}

	@Override
	public int getItemEnchantability() {
		return this.toolMaterial.getEnchantability();
	}
}
