/*
 * Each call hands straight to the position's own method. Down moves one step, up and offset move
 * by a given distance, and neighbor moves one step along a direction.
 */
package net;

/**
 * Static pass-throughs to GridPosition.
 */
public class GridPositions {
	public static int getX(GridPosition pos) { return pos.getX(); }
	public static int getY(GridPosition pos) { return pos.getY(); }
	public static int getZ(GridPosition pos) { return pos.getZ(); }
	public static GridPosition down(GridPosition pos) { return pos.moveDownOne(); }
	public static GridPosition up(GridPosition pos, int distance) { return pos.moveUp(distance); }
	public static GridPosition neighbor(GridPosition pos, Direction direction) { return pos.move(direction); }
	public static GridPosition offset(GridPosition pos, Direction direction, int distance) { return pos.move(direction, distance); }
}
