/*
 * Static helpers that read invulnerability and flying state from a ToggleableStepper and set its
 * flying flag, each delegating to the object's own method.
 */
package net;

public class PlayerAbilitiesAccessors
{
	public static boolean isInvulnerable(ToggleableStepper abilities)
	{
		return abilities.isInvulnerable();
	}

	public static boolean isFlying(ToggleableStepper abilities)
	{
		return abilities.isFlying();
	}

	public static void setFlying(ToggleableStepper abilities, boolean flying)
	{
		abilities.setFlying(flying);
	}
}
