/*
 * Builds a lookup table from Direction ordinals to the numbers 1 to 5 for UP, NORTH, SOUTH, WEST
 * and EAST; any other constant keeps 0.
 */
package net;

class FacingOrdinalMap2
{

	static final int[] facingOrdinals = new int[Direction.values().length];

	static
	{
		// Each assignment has its own NoSuchFieldError guard, so a missing constant leaves only
		// its own slot at 0.
		try
		{
			facingOrdinals[Direction.UP.ordinal()] = 1;
		}
		catch (final NoSuchFieldError ignored)
		{
		}
		try
		{
			facingOrdinals[Direction.NORTH.ordinal()] = 2;
		}
		catch (final NoSuchFieldError ignored)
		{
		}
		try
		{
			facingOrdinals[Direction.SOUTH.ordinal()] = 3;
		}
		catch (final NoSuchFieldError ignored)
		{
		}
		try
		{
			facingOrdinals[Direction.WEST.ordinal()] = 4;
		}
		catch (final NoSuchFieldError ignored)
		{
		}
		try
		{
			facingOrdinals[Direction.EAST.ordinal()] = 5;
		}
		catch (final NoSuchFieldError ignored)
		{
		}
	}

}
