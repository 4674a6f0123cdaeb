package net;

/**
 * The base of the leaves: a block you can see through when fancy is set (transparent). It
 * burns, it lets light through, and it drops its saplings and fruit itself; getExpDrop,
 * getFlammability and getLightValue are its colours (item, state, in the world), the kinds may change.
 */
public abstract class LeavesBaseBlock extends Block {
	protected static final Widget plantSound = Block.soundStone;
	protected boolean transparent;

	protected LeavesBaseBlock(BlockMaterial material, boolean transparent) {
		super(material);
		this.transparent = transparent;
	}

	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return this.isFullCube();
	}

	public int getExpDrop() {
		return 0;
	}

	public int getFlammability(BlockState state) {
		return 0;
	}

	public int getLightValue(WorldView world, GridPosition pos, int fallback) {
		return fallback;
	}

	@Override
	public int getRenderColor() {
		return this.getExpDrop();
	}

	@Override
	public int getColorMultiplier(BlockState2 state) {
		return this.getFlammability(state);
	}

	@Override
	public int getColorAt(WorldView world, GridPosition pos, int pass) {
		return this.getLightValue(world, pos, pass);
	}

	public int getLightOpacity(World world, BlockPos pos) {
		return this.getLightOpacity();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		return this.getDamageValue(state);
	}

	@Override
	public int getDamageValue(BlockState state) {
		return 0;
	}

	@Override
	public void harvestBlock(World world, PlayerEntity player, GridPosition pos, BlockState2 state, TileEntity tileEntity) {
		this.harvestBlock(world, player, new BlockPos(pos), (BlockState)state, (BlockEntity)tileEntity);
	}

	public void harvestBlock(World world, PlayerEntity player, BlockPos pos, BlockState state, BlockEntity tileEntity) {
		super.harvestBlock(world, player, pos, (BlockState2)state, tileEntity);
	}
}
