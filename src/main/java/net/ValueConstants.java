/*
 * Holds one shared TextRenderer made from FontSource.font with argument 18 when the class loads.
 */
package net;

/**
 * Generic constants.
 */
public final class ValueConstants
{
	public static final TextRenderer attribute = SlotState.getSlot(FontSource.font, 18);
	
	private ValueConstants()
	{
		
	}
}
