package net;

/**
 * One cell of the grid a monument's rooms are laid out on: its neighbour on each side, whether
 * the wall toward each side is open, and whether a room has taken it.
 */
public class Cell {
	public final Cell[] neighbors = new Cell[6];
	public final boolean[] open = new boolean[6];
	public boolean visited;
}
