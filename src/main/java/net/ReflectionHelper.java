/*
 * Forwards goal registration for a packet and a class to AiHelper, in plain and flagged forms,
 * with and without a boolean result. It also keeps a static String array behind a getter and a
 * setter.
 */
package net;

public class ReflectionHelper
{
	static
	{
		// At class load this creates a three-slot array if none is set, so getNames is non-null
		// unless setNames later stores null.
		if(ReflectionHelper.getNames() == null)
			ReflectionHelper.setNames(new String[3]);
	}

	public static void register(Packet3 packet, Class type)
	{
		AiHelper.addGoal(packet, type);
	}
	
	public static boolean isRegisteredWithFlags(Packet3 packet, Class type, boolean flagA, boolean flagB)
	{
		return AiHelper.tryAddGoalChecked(packet, type, flagA, flagB);
	}
	
	public static void registerWithFlags(Packet3 packet, Class type, boolean flagA, boolean flagB)
	{
		AiHelper.addGoalSafely(packet, type, flagA, flagB);
	}
	
	public static boolean isRegistered(Packet3 packet, Class type)
	{
		return AiHelper.tryAddGoal(packet, type);
	}
	
	private static String[] names;
	
	public static void setNames(String[] names)
	{
		ReflectionHelper.names = names;
	}
	
	public static String[] getNames()
	{
		return names;
	}
}
