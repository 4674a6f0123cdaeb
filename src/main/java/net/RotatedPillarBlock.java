/*
 * The base for blocks with one extra state property, AXIS, whose values are every Axis constant.
 * On placement, AXIS is taken from the clicked side. Drops go through createStackedBlock.
 */
package net;

/**
 * The base of the blocks that stand along an axis (AXIS), set from the side they are placed
 * against.
 */
public abstract class RotatedPillarBlock extends Block {
	public static final IProperty<Axis> AXIS = new IProperty<Axis>() {
		// The list is built from Axis.values() once, and getValues returns that same list each
		// time.
		private final java.util.List<Axis> values = java.util.Arrays.asList(Axis.values());

		@Override
		public String getName() {
			return "AXIS";
		}

		@Override
		public java.util.Collection<Axis> getValues() {
			return this.values;
		}

		@Override
		public Class<Axis> getKeyType() {
			return Axis.class;
		}

		@Override
		public String getKeyName(Axis value) {
			// Each axis is written as its constant name in lower case. The root locale keeps that
			// text the same whatever the system language is.
			return value.name().toLowerCase(java.util.Locale.ROOT);
		}
	};

	protected RotatedPillarBlock(BlockMaterial material, Item mapColor) {
		super(material, mapColor);
	}

	@Override
	public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
		// The base block's state for this placement is kept, and only AXIS is replaced, from
		// side.getEnchantments().
		return BlockStateUtil3.withProperty(super.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, placer), AXIS, side.getEnchantments());
	}

	@Override
	protected ItemStack createDropStack(BlockState2 state) {
		return this.createStackedBlock(state);
	}

	/**
	 * This calls the base class's createDropStack, so a subclass can override it to change what
	 * drops.
	 */
	protected ItemStack createStackedBlock(BlockState2 state) {
		return super.createDropStack(state);
	}
}
