package net;

public class LivingCreatures {
	/**
	 * The horizontal side the creature faces.
	 */
	public static Direction getPlacementFacing(LivingCreature creature) {
		return creature.getFacingDirection();
	}
}
