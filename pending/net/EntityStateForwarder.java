package net;

public class EntityStateForwarder
{

	public static BlockState getStateInfo(StateHolder entity)
	{
		return entity.getState();
	}

	public static World2 getStateKey(StateHolder entity)
	{
		return entity.getWorld();
	}

	public static void setFlag(StateHolder entity, boolean flag)
	{
		entity.setFlag(flag);
	}
}
