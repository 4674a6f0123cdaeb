package net;

/**
 * Packed ice.
 */
public class PackedIceBlock extends Block {
	public PackedIceBlock() {
		super(BlockMaterial.wireMaterial);
	}
}
