package net;

/**
 * A point in the world.
 */
public interface VectorLike {
	double getX();

	double getY();

	double getZ();
}
