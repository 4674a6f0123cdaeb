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

	/**
	 * Opens the chest's window on the server: its slots, joined with a chest of the same block
	 * beside it, as the first commit's PlayerInteractionManager opens a chest for a spectator.
	 */
	@Override
	public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
		if (world.isRemote) {
			return true;
		}
		InputListener inventory = BlockStates2.getDoorInventory(this, world, pos);
		if (inventory != null) {
			MovementChecker.openContainer(player, (SlotContainer) inventory);
		}
		return true;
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
