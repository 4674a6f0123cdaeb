package net;

public class GlassUpdateHandler {
	/**
	 * A glass block at pos changed: the beacons below it look again.
	 */
	public static void onGlassChanged(World world, GridPosition pos) {
		BeaconBlock.breakBlocksBelow(world, pos);
	}
}
