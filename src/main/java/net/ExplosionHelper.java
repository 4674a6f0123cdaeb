/*
 * Static forwarders over an Explosion: running it, playing its effects with or without smoke,
 * clearing and reading the affected-block list, and reading the player knockback map and the
 * placer.
 */
package net;

import java.util.List;
import java.util.Map;

public class ExplosionHelper {

	public static void doExplosion(Explosion impl) {
		impl.doExplosion();
	}
	
	public static void playEffects(Explosion impl, boolean smoke) {
		impl.playEffects(smoke);
	}
	
	public static void clearAffectedBlocks(Explosion impl) {
		impl.clearAffectedBlocks();
	}
	
	public static List getAffectedBlocks(Explosion impl) {
		return impl.getAffectedBlocks();
	}
	
	public static Map getPlayerKnockbackMap(Explosion impl) {
		return impl.getPlayerKnockbackMap();
	}
	
	public static LivingCreature getExplosivePlacer(Explosion impl) {
		return impl.getExplosivePlacer();
	}
}
