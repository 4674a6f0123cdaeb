package net;

public class YellowTintBlock extends ColoredBlock2
{

	@Override
	public DyeColorType getColor()
	{
		return DyeColorType.YELLOW;
	}
}
