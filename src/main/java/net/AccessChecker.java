package net;

/**
 * A player's right click on a fence: the mobs within 7 blocks that are on his lead are tied to the
 * fence's knot (EntityHangingLantern, made when the fence has none yet), with the range the knot
 * itself uses when a lead is tied to it; the click is taken when one was tied.
 */
public class AccessChecker {
	public static boolean canAccess(PlayerEntity player, World world, GridPosition pos) {
		EntityHangingLantern knot = EntityHangingLantern.findAt(world, pos);
		boolean tied = false;
		double range = 7.0D;
		int x = GridPositions.getX(pos);
		int y = GridPositions.getY(pos);
		int z = GridPositions.getZ(pos);
		for (Options mob : WorldFacade.listOf(world, Options.class, new BoundingBox3(x - range, y - range, z - range, x + range, y + range, z + range))) {
			if (EntityUtils.isAlive(mob) && EntityUtils.getDataManager(mob) == player) {
				if (knot == null) {
					knot = EntityHangingLantern.create(world, pos);
				}
				EntityUtils.attachTo(mob, knot, true);
				tied = true;
			}
		}
		return tied;
	}
}
