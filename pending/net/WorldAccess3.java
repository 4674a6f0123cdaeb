/*
 * Static pass-through returning the holder's getWorld result, typed as ChatComponent.
 */
package net;

public class WorldAccess3
{
	public static ChatComponent getWorld(WorldHolder holder)
	{
		return holder.getWorld();
	}
}
