/*
 * A block whose only setting is the pumpkin material.
 */
package net;

/**
 * A melon.
 */
public class MelonBlock extends Block {
	public MelonBlock() {
		super(BlockMaterial.pumpkinMaterial);
	}
}
