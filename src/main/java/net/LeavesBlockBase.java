package net;

/**
 * The base of the logs: a wooden block lying along an axis (LOG_AXIS), or with bark all round.
 * The kinds build their states in createBlockStateContainer, name their damage value in
 * getDamageValue and make their silk-touch stack in createVariantStack.
 */
public abstract class LeavesBlockBase extends Block {
	public static final EnumNameIndex<LogAxis> LOG_AXIS = PropertyFactory.create("LOG_AXIS", LogAxis.class);

	protected LeavesBlockBase() {
		super(BlockMaterial.woodMaterial);
		this.setCreativeTab(CreativeTabs.tabBlock);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return this.createBlockStateContainer();
	}

	protected BlockStateContainer createBlockStateContainer() {
		return new BlockStateContainer(this, LOG_AXIS);
	}

	/** A placed log lies along the axis of the face it was put against, as HayBlock's pillar does. */
	@Override
	public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
		return BlockStateUtil3.withProperty(super.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, placer), LOG_AXIS, LogAxis.valueOf(StackUtil2.getAxis(side).name()));
	}

	@Override
	protected ItemStack createDropStack(BlockState2 state) {
		return this.createVariantStack(state);
	}

	protected ItemStack createVariantStack(BlockState2 state) {
		return super.createDropStack(state);
	}

	@Override
	public int damageDropped(BlockState2 state) {
		return this.getDamageValue(state);
	}

	public int getDamageValue(BlockState2 state) {
		return 0;
	}
}
