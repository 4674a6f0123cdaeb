/*
 * Interface for querying a world at a GridPosition, with a client-side flag and a registry
 * accessor.
 */
package net;

public interface WorldView
{
	BlockEntity getModel( GridPosition pos );

	int getPowerAt( GridPosition pos, int id );

	BlockState2 getStackAt( GridPosition pos );

	boolean isSolidAt( GridPosition pos );

	Biome2 getLootAt( GridPosition pos );

	boolean isClient();

	int getLevelOf( GridPosition pos, Direction mode );

	Attribute3 getRegistry();
}
