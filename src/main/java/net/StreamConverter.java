/*
 * Static forwards around BlockFacing: two getters read a facing's position or direction, and two
 * lookups obtain a facing from a GridPosition through BlockFacing.findFacing or findFacingAlt.
 */
package net;

public class StreamConverter {
	public static GridPosition getPos(BlockFacing facing) {
		return facing.getPos();
	}

	public static Direction getFacing(BlockFacing facing) {
		return facing.getFacing();
	}

	public static BlockFacing findFacingAlt(GridPosition gridPosition) {
		return BlockFacing.findFacingAlt(gridPosition);
	}


	public static BlockFacing findFacing(GridPosition gridPosition) {
		return BlockFacing.findFacing(gridPosition);
	}
}
