package net;

/**
 * What a tool is made of: the hardest blocks it can harvest (harvest level), how many uses it
 * lasts, how fast it digs the blocks it is made for, its extra attack damage and its
 * enchantability. The repo makes no tools, so no material's numbers are in it.
 */
public class ToolMaterial {
	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final float damageVsEntity;
	private final int enchantability;

	public ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damageVsEntity = damageVsEntity;
		this.enchantability = enchantability;
	}

	public int getHarvestLevel() {
		return this.harvestLevel;
	}

	public int getMaxUses() {
		return this.maxUses;
	}

	public float getEfficiency() {
		return this.efficiency;
	}

	public float getDamageVsEntity() {
		return this.damageVsEntity;
	}

	public int getEnchantability() {
		return this.enchantability;
	}

	/** The block a tool of this material is mended with; the repository names none. */
	public BlockState2 getItemType() {
		return null;
	}
}
