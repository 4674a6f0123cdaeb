/*
 * Lets block code reach player and creature calls statically; each method forwards exactly one
 * call and adds no checks.
 */
package net;

/**
 * Static pass-throughs to players and living creatures, as the blocks use them.
 */
public class LivingCreatureUtil {
	public static boolean canHarvestBlock(PlayerEntity player, Block block) { return player.canHarvestBlock(block); }
	public static float getBreakSpeed(PlayerEntity player, Block block) { return player.getBlockBreakSpeed(block); }
	public static void addStat(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
	public static void addExhaustion(PlayerEntity player, float amount) { player.addExhaustion(amount); }
	/**
	 * Unlike the others, this works the facing out from the creature's yaw through
	 * Direction.fromDouble instead of asking the creature.
	 */
	public static Direction getHorizontalFacing(LivingCreature creature) { return Direction.fromDouble(creature.rotationYaw); }
}
