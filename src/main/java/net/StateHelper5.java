package net;

/**
 * Static pass-throughs to blocks and slabs as the slab item and the village pieces use them.
 */
public class StateHelper5 {
	public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }
	public static BlockState2 getDefaultState(SlabBlock slab) { return slab.getDefaultState(); }
	public static IProperty<?> getProperty(SlabBlock slab) { return slab.getSlabItem(); }
	public static Object getValueFromStack(SlabBlock slab, ItemStack stack) { return slab.getStateValue(stack); }
	public static String getStateValue(SlabBlock slab, int meta) { return slab.getVariantName(meta); }
	public static BoundingBox3 getPlacementState(SlabBlock slab, World world, GridPosition pos, BlockState2 state) { return slab.getSelectedBoundingBox(world, pos, state); }
}
