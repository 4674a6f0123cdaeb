/*
 * A colored block whose color is always yellow.
 */
package net;

public class YellowFlowerBlock extends ColoredBlock2
{

	@Override
	public DyeColorType getColor()
	{
		return DyeColorType.YELLOW;
	}
}
