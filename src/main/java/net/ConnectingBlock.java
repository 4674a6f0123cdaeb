/*
 * Abstract base block that checks the block one step away on each of its four horizontal sides for
 * a particular material, removes the entity stored at its position when the block is removed, and
 * lets subclasses supply their own state container. canConnectAnywhere is built from canConnectTo,
 * and createStateContainer asks createBlockState first before it falls back to the superclass.
 */
package net;

public abstract class ConnectingBlock extends Block implements Connectable {
	protected ConnectingBlock(BlockMaterial material) {
		this(material, BlockUtil.createItem(material));
	}

	protected ConnectingBlock(BlockMaterial material, Item item) {
		super(material, item);
		// Both constructors reach this one, so every instance gets noSpawning set to true.
		noSpawning = true;
	}

	protected boolean canConnectTo(World world, GridPosition pos, Direction side) {
		// The neighbour is found by offsetting pos one step toward side, and its material is
		// compared by identity with bedMaterial.
		return BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, side))).getMaterial() == BlockMaterial.bedMaterial;
	}

	protected boolean canConnectAnywhere(World world, GridPosition pos) {
		// Sides are tried in the order north, south, west, east, and the check stops at the first
		// match; up and down are never checked.
		return canConnectTo(world, pos, Direction.NORTH) || canConnectTo(world, pos, Direction.SOUTH) || canConnectTo(world, pos, Direction.WEST) || canConnectTo(world, pos, Direction.EAST);
	}

	@Override
	public int getRenderType() {
		return -1;
	}

	@Override
	public void onBlockRemoved(World world, GridPosition pos, BlockState2 state) {
		super.onBlockRemoved(world, pos, state);
		WorldFacade.removeEntity(world, pos);
	}

	@Override
	public boolean receiveClientEvent(World world, GridPosition pos, BlockState2 state, int action, int param) {
		super.receiveClientEvent(world, pos, state, action, param);
		BlockEntity entity = WorldFacade.getRecord(world, pos);
		// The superclass result is discarded; the answer is false whenever no block entity is
		// stored at pos.
		return entity != null && PlayerHelper.isAt(entity, action, param);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		BlockStateContainer container = this.createBlockState();
		return container != null ? container : super.createStateContainer();
	}

	/**
	 * The states of a block that names their making this way; null for the plain ones.
	 */
	protected BlockStateContainer createBlockState() {
		return null;
	}

	public void dropBlockWithChance(World world, GridPosition pos, BlockState2 state, float chance, int fortune) {
		this.dropBlockAsItemWithChance(world, pos, state, chance, fortune);
	}
}
