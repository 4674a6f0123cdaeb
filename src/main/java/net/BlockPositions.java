/*
 * Apart from the three coordinate getters, each method builds a new BlockPos from what move,
 * offset, moveUpOne or moveDownOne returns. Callers holding any GridPosition therefore get a
 * BlockPos back.
 */
package net;

/**
 * Static pass-throughs to BlockPos that keep the BlockPos type.
 */
public class BlockPositions {
	public static int getX(GridPosition pos) { return pos.getX(); }
	public static int getY(GridPosition pos) { return pos.getY(); }
	public static int getZ(GridPosition pos) { return pos.getZ(); }
	public static BlockPos up(GridPosition pos) { return new BlockPos(pos.moveUpOne()); }
	public static BlockPos down(GridPosition pos) { return new BlockPos(pos.moveDownOne()); }
	public static BlockPos offset(GridPosition pos, Direction direction) { return new BlockPos(pos.move(direction)); }
	public static BlockPos offset(GridPosition pos, int dx, int dy, int dz) { return new BlockPos(pos.offset(dx, dy, dz)); }
}
