/*
 * Static one-line pass-throughs to ControlState getters. Several names differ from the getter they
 * call: getCount uses getIndex, getOwner getDisplay, getWidth getSpeed, getHeight getDamage,
 * getDepth getOffset, getTarget getSettings and getAlpha getSpin, so go by the delegated call.
 */
package net;

public class ActorAccessors
{
	public static int getCount(ControlState actor)
	{
		return actor.getIndex();
	}
	
	public static boolean isActive(ControlState actor)
	{
		return actor.isActive();
	}
	
	public static ResourceId getOwner(ControlState actor)
	{
		return actor.getDisplay();
	}
	
	public static float getWidth(ControlState actor)
	{
		return actor.getSpeed();
	}
	
	public static float getHeight(ControlState actor)
	{
		return actor.getDamage();
	}
	
	public static float getDepth(ControlState actor)
	{
		return actor.getOffset();
	}
	
	public static float getScale(ControlState actor)
	{
		return actor.getScale();
	}
	
	public static Inventory getTarget(ControlState actor)
	{
		return actor.getSettings();
	}
	
	public static float getAlpha(ControlState actor)
	{
		return actor.getSpin();
	}
}
