package net;

/**
 * A potato crop; it grows like wheat.
 */
public class PotatoBlock extends CropBlock {
	public PotatoBlock() {
	}
}
