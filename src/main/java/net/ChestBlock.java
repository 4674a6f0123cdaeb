package net;

/**
 * A chest, a little smaller than a block; type tells the plain chest (0) from the trapped one (1).
 */
public class ChestBlock extends Block implements ContainerHost {
	public final int type;

	public ChestBlock(int type) {
		super(BlockMaterial.woodMaterial);
		this.type = type;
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
