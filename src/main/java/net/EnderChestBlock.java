package net;

/**
 * An ender chest, a little smaller than a block.
 */
public class EnderChestBlock extends Block implements ContainerHost {
	public EnderChestBlock() {
		super(BlockMaterial.plantMaterial);
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}
}
