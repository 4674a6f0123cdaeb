package net;

/**
 * A dispensing block as its behaviours see it: its world, its position, its metadata (which
 * holds the side it faces) and the centre of the block.
 */
public interface Positioned3D {
	World getWorld();

	BlockPos getPos();

	int getMetadata();

	double getX();

	double getY();

	double getZ();
}
