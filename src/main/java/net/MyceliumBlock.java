package net;

/**
 * Mycelium: a dirt block with a fungal top.
 */
public class MyceliumBlock extends Block {
	public MyceliumBlock() {
		super(BlockMaterial.glassMaterial);
	}
}
