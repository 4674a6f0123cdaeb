/*
 * Returns RedstoneDiodeBlock.isRedstoneComponent for the block, whatever the method's own name
 * suggests.
 */
package net;

public class SolidBlockCheck
{
	public static boolean isSolidBlock(Block block)
	{
		return RedstoneDiodeBlock.isRedstoneComponent(block);
	}
}
