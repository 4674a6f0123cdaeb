package net;

/**
 * Static pass-throughs to Block for the item and structure code.
 */
public class BlockFactory {
	public static BlockState2 getHeldStack(Block block) { return block.getDefaultState(); }
	public static BlockState2 getDefaultState(Block block) { return block.getDefaultState(); }
	public static BlockState2 stackFromId(Block block, int meta) { return block.getStateFromMeta(meta); }
	public static BlockMaterial getMaterial(Block block) { return block.getMaterial(); }
	/** Whether the block is a full solid cube (ItemDoor counts them on each side to hang the hinge). */
	public static boolean isReplaceable(Block block) { return block.isNormalCube(); }
	public static boolean canPlace(Block block, World world, GridPosition pos) { return block.isLadder(world, pos); }
	public static boolean canHarvest(Block block, World world, GridPosition pos) { return block.isSolidAt(world, pos); }
	public static int getLightOpacity(Block block) { return block.getLightOpacity(); }
	public static double getMaxY(Block block) { return block.getMaxY(); }
	public static BlockState2 getPlacementState(Block block, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) { return block.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, placer); }
	public static void updateAccess(Block block, WorldView world, GridPosition pos) { block.setLightUpdate(world, pos); }
	public static BlockStateContainer getSound(Block3 block) { return block.getStateContainer(); }
	public static int getMeta(Block block) { return Block.getId(block); }
	public static int getMaxStackSize(Block block, BlockState state) { return block.getMetaFromState(state); }
	public static int stackToId(BlockState state) { return Block.getId(state.getBlock()) + (state.getBlock().getMetaFromState(state) << 12); }
}
