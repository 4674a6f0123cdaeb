package net;

/**
 * One point of a mob's path: a block position, and whether the path search has already taken
 * it off the open set.
 */
public class Chunk {
	public final int x;
	public final int y;
	public final int z;
	public boolean visited;

	public Chunk(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
