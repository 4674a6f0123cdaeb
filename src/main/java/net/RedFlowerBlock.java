/*
 * A flower block whose colour is always red.
 */
package net;

public class RedFlowerBlock extends ColoredBlock2 {
	@Override
	public DyeColorType getColor() {
		return DyeColorType.RED;
	}
}
