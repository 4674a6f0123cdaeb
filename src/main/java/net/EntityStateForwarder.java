/*
 * Static pass-throughs onto a falling entity that read its block state and world and set its flag.
 */
package net;

public class EntityStateForwarder
{

	public static BlockState getStateInfo(FallingEntity entity)
	{
		return entity.getState();
	}

	public static World getStateKey(FallingEntity entity)
	{
		return entity.getWorld();
	}

	public static void setFlag(FallingEntity entity, boolean flag)
	{
		entity.setFlag(flag);
	}
}
