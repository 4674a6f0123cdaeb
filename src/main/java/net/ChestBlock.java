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
	 * beside it, as the first commit's PlayerInteractionManager opens a chest for a spectator. A
	 * solid block on top keeps it shut, as it does the ender chest (BookshelfBlock).
	 */
	@Override
	public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
		if (world.isRemote || BlockStates.getBlock(Worlds.getChunkData(world, BlockPositions.up(pos))).isSuffocating()) {
			return true;
		}
		InputListener inventory = BlockStates2.getDoorInventory(this, world, pos);
		if (inventory != null) {
			MovementChecker.openContainer(player, (SlotContainer) inventory);
		}
		return true;
	}

	/**
	 * A chest that goes drops what it holds and tells the blocks beside it, as the first commit's
	 * dispenser, funnel and furnace blocks do when theirs go.
	 */
	@Override
	public void onBlockRemoved(World world, GridPosition pos, BlockState2 state) {
		TileEntity tileEntity = WorldFacade.getRecord(world, pos);
		if (tileEntity instanceof Door) {
			EventDispatcher2.dispatch(world, pos, (Door)tileEntity);
			WorldFacade.swapItem(world, pos, this);
		}
		super.onBlockRemoved(world, pos, state);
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
