/*
 * Static shortcuts onto ConstraintGrid: looking up an entry by world and position, reporting its
 * height as limit and its width as size, and building a LoadingCache for a world.
 */
package net;

import com.google.common.cache.LoadingCache;

public class CacheHelper2 
{
	public static Cache2 buildEntry(ConstraintGrid grid, World world, GridPosition position) 
	{
		return grid.find(world, position);
	}

	public static int getLimit(ConstraintGrid grid) 
	{
		return grid.getHeight();
	}

	public static int getSize(ConstraintGrid grid) 
	{
		return grid.getWidth();
	}
	
	public static LoadingCache createLoadingCache(World world, boolean flag) 
	{
		return ConstraintGrid.createCache(world, flag);
	}
}
