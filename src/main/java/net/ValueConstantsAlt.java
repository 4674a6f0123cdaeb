/*
 * Same as ValueConstants, but the renderer is made from FontHolder.defaultFont, also with argument
 * 18.
 */
package net;

/**
 * Generic constants.
 */
public final class ValueConstantsAlt
{
	public static final TextRenderer attribute = SlotState.getSlot(FontHolder.defaultFont, 18);
	
	private ValueConstantsAlt()
	{
		
	}
}
