package net;

public class RedMapBlock extends ColoredBlock2 {
	@Override
	public DyeColorType getColor() {
		return DyeColorType.RED;
	}
}
