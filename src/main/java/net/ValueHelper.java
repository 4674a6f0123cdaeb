/*
 * Reads the nibble at x, y, z from a NibbleArray through its getNibble.
 */
package net;

public class ValueHelper 
{
	public static int getNibble(NibbleArray array, int x, int y, int z) 
	{
		return array.getNibble(x, y, z);
	}
}
