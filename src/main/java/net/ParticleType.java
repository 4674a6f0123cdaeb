package net;

/**
 * The kinds of particle the world hands to its listeners; some are seen from any distance.
 */
public enum ParticleType {
	EXPLOSION_NORMAL(false),
	EXPLOSION_LARGE(false),
	EXPLOSION_HUGE(false),
	WATER_SPLASH(false),
	CRIT(false),
	CRIT_MAGIC(false),
	SMOKE_NORMAL(false),
	SMOKE_LARGE(false),
	SPELL_WITCH(false),
	DRIP_WATER(false),
	VILLAGER_HAPPY(false),
	ENCHANTMENT_TABLE(false),
	FLAME(false),
	REDSTONE(false),
	HEART(false),
	PORTAL(false),
	ITEM_CRACK(false),
	MOB_APPEARANCE(false);

	private final boolean shouldIgnoreRange;

	ParticleType(boolean shouldIgnoreRange) {
		this.shouldIgnoreRange = shouldIgnoreRange;
	}

	public boolean getShouldIgnoreRange() {
		return this.shouldIgnoreRange;
	}
}
