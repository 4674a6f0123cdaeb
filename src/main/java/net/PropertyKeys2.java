package net;

/**
 * The body of a piston; a sticky one pulls the block in front back with it. Its state: the side
 * it pushes towards (FACING) and whether its head is out (EXTENDED).
 */
public class PropertyKeys2 extends Block {
	public static final PropertyDirection FACING = DirectionProperties.create("FACING");
	public static final Property2 EXTENDED = PropertyFactory.create("EXTENDED");
	private final boolean sticky;

	public PropertyKeys2(boolean sticky) {
		super(BlockMaterial.pistonMaterial);
		this.sticky = sticky;
		this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, Direction.NORTH), EXTENDED, Boolean.FALSE));
	}

	/** The state a metadata value stands for, packed as the dispenser packs its facing and flag. */
	public BlockState2 getStateFromIndex(int meta) {
		return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, FacingPoweredBlock.getFacingFromMeta(meta)), EXTENDED, BooleanConverter.valueOf((meta & 8) > 0));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return this.getStateFromIndex(meta);
	}

	/** The facing's index in the low three bits, 8 when the head is out, as getStateFromIndex reads them. */
	@Override
	public int getMetaFromState(BlockState2 state) {
		int meta = StackUtil2.getIndex((Direction) BlockStateUtil3.getValue(state, FACING));
		return BooleanConverter.unbox((Boolean) BlockStateUtil3.getValue(state, EXTENDED)) ? meta | 8 : meta;
	}

	/**
	 * Whether a piston may move the block: an unbreakable one (negative breaking hardness, getBlastResistance)
	 * stays, and one that a push breaks (push reaction 1) only when breaking is asked for, as ChainSolver reads it.
	 */
	public static boolean canPlace(Block block, World world, GridPosition pos, Direction facing, boolean destroy) {
		return block.getBlastResistance(world, pos) >= 0.0F && (destroy || block.getPushReaction() != 1);
	}

	/** A placed piston faces the placer, as the furnace does. */
	public static Direction getFacing(World world, GridPosition pos, LivingCreature placer) {
		return StackUtil2.getTag(LivingCreatureUtil.getHorizontalFacing(placer));
	}

	@Override
	public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, getFacing(world, pos, placer));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING, EXTENDED);
	}
}
