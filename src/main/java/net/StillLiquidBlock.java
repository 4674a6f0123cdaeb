package net;

/**
 * A liquid at rest. When a neighbour changes it turns into the flowing liquid of its kind,
 * at the same level, which then spreads.
 */
public class StillLiquidBlock extends PlantBlock {
	public StillLiquidBlock(BlockMaterial material) {
		super(material);
	}

	@Override
	public void neighborChanged(World world, GridPosition pos, BlockState state) {
		if (!this.canSurvive(world, pos, state)) {
			Block flowing = blockForMaterial(this.material);
			world.setBlockState(pos, BlockStateUtil3.withProperty(flowing.getDefaultState(), POWER, BlockStateUtil3.getValue(state, POWER)), 2);
			world.scheduleUpdate(pos, flowing, flowing.getTickRate(world));
		}
	}
}
