package net;

/**
 * A player's right click on a fence: it is taken when mobs of the world are on his lead. The
 * repo has no knot entity to tie them to the fence, so they stay on the player's lead.
 */
public class AccessChecker {
	public static boolean canAccess(PlayerEntity player, World world, GridPosition pos) {
		for (Entity4 entity : world.loadedEntityList) {
			if (entity instanceof LivingEntity && ((LivingEntity)entity).getLeashed() && ((LivingEntity)entity).getLeashedToEntity() == player) {
				return true;
			}
		}
		return false;
	}
}
