/*
 * Each method makes exactly one call on its first argument and returns that call's result, so side
 * effects and null handling all come from PlayerEntity or Entity4.
 */
package net;

/**
 * Static pass-throughs to PlayerEntity for the item and block code.
 */
public class EntityChecks {
	public static void addStat(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
	public static ItemStack getHeldItem(PlayerEntity player) { return player.getHeldItem(); }
	/**
	 * Asks the player whether the stack may be placed against that side of the block at pos.
	 */
	public static boolean canPlace(PlayerEntity player, GridPosition pos, Direction side, ItemStack stack) { return player.canPlaceOn(pos, side, stack); }
	public static float getEyeHeight(PlayerEntity player) { return player.getEyeHeight(); }
	/**
	 * The effect is an EnchantmentInstance, handed to addPotionEffect.
	 */
	public static void addEffect(PlayerEntity player, EnchantmentInstance effect) { player.addPotionEffect(effect); }
	/**
	 * Despite its name, this drops the stack from the player and returns the resulting item
	 * entity; traceItem is passed on unchanged.
	 */
	public static ItemEntity addItem(PlayerEntity player, ItemStack stack, boolean traceItem) { return player.dropPlayerItem(stack, traceItem); }
	public static boolean canEat(PlayerEntity player, boolean ignoreHunger) { return player.canEat(ignoreHunger); }
	public static BoundingBox3 getBoundingBox(PlayerEntity player) { return player.getEntityBoundingBox(); }
	public static double getDistanceSq(PlayerEntity player, double x, double y, double z) { return player.getDistanceSq(x, y, z); }
	/** The direction the player looks in, as a unit vector (ItemBoat stretches its reach box along it). */
	public static Vec3 getEyePosition(PlayerEntity player, float partialTicks) { return player.getLookVec(partialTicks); }
	/**
	 * Returns the player's AI move speed as it is, with no scaling.
	 */
	public static float getMovementFactor(PlayerEntity player) { return player.getAIMoveSpeed(); }
	public static FoodStats getStats(PlayerEntity player) { return player.getFoodStats(); }
	public static boolean isAlive(PlayerEntity player) { return player.isEntityAlive(); }
	/**
	 * Takes any Entity4, not only a player.
	 */
	public static boolean isValid(Entity4 entity) { return entity.isEntityAlive(); }
	public static void useStack(PlayerEntity player, ItemStack stack, int duration) { player.startUsingItem(stack, duration); }
}
