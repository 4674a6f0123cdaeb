package net;

/**
 * A chest, a little smaller than a block; type tells the plain chest (0) from the trapped one (1).
 * It keeps its slots in a Door, the chest's block entity.
 */
public class ChestBlock extends Block implements ContainerHost, Connectable {
	public final int type;

	public ChestBlock(int type) {
		super(BlockMaterial.woodMaterial);
		this.type = type;
	}

	@Override
	public TileEntity createNewTileEntity(World world, int meta) {
		return new Door();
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
