/*
 * Routes region and block updates to a ChatRenderListener. Each method passes its coordinates, in
 * the same order, to one listener callback and returns that callback's result where it has one. No
 * method checks that start is below end.
 */
package net;

public class RegionHelper 
{
	public static void setRegionFlagged(ChatRenderListener listener, int startX, int startY, int startZ, int endX, int endY, int endZ, int type, boolean active) 
    {
        listener.onLayoutChanged(startX, startY, startZ, endX, endY, endZ, type, active);
    }
	
	public static void setBlock(ChatRenderListener listener, int x, int y, int z) 
	{
		listener.onRegionChanged(x, y, z);
	}
	
	public static boolean testRegion(ChatRenderListener listener, int startX, int startY, int startZ, int endX, int endY, int endZ) 
	{
		return listener.isRegionVisible(startX, startY, startZ, endX, endY, endZ);
	}
	
	public static void fillRegion(ChatRenderListener listener, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) 
	{
		listener.onRegionResized(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
