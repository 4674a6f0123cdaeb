package net;

/**
 * The base of the banners: a thin wooden fitting nothing collides with. A banner on a wall faces
 * away from it (FACING); a banner on a pole turns in sixteen steps (STAGE). The kinds build their
 * states in createBlockState; blockState is the state container under the name they read.
 */
public abstract class StackableBlockBase extends Block {
	public static final PropertyDirection FACING = DirectionalBlock.FACING;
	public static final IntegerProperty STAGE = PropertyFactory.create("STAGE", 0, 15);
	protected BlockStateContainer blockState;

	protected StackableBlockBase() {
		super(BlockMaterial.woodMaterial);
		this.blockState = this.stateContainer;
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return this.createBlockState();
	}

	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this);
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}

	public void dropBlockAsItem(World world, GridPosition pos, BlockState2 state, int fortune) {
		this.dropBlockWithChance(world, pos, state, fortune);
	}
}
