package net;

/**
 * Static forwarders for the plants the world scatters: a flower's type property, and whether a
 * plant may stand at a position.
 */
public class DkHelper {
	public static IProperty<EnumDyeColor> getStats(ColoredBlock2 flower) {
		return flower.getTypeProperty();
	}

	public static BlockState getInventory(ColoredBlock2 flower) {
		return flower.getDefaultState();
	}

	public static boolean canUse(Block block, World world, GridPosition pos, BlockState2 state) {
		return block instanceof BushBlock ? ((BushBlock)block).canBlockStay(world, pos, state) : block.isSolidAt(world, pos);
	}
}
