/*
 * Declares AXIS inline as an IProperty with exactly two values, X and Z, whose key names are their
 * lower-case enum names. The state container is built from AXIS alone, so the block has just two
 * states. The metadata round trip uses only bit 0: getStateFromMeta maps 1 or 3 to Z and 0 or 2 to
 * X, and getMetaFromState gives back 1 for Z, otherwise 0.
 */
package net;

import java.util.Random;

/**
 * The surface of a portal: nothing collides with it and it drops nothing. AXIS is the
 * horizontal axis its plane runs along; the metadata is 0 for x and 1 for z.
 */
public class PortalBlock extends Block {
	public static final IProperty<Axis> AXIS = new IProperty<Axis>() {
		private final java.util.List<Axis> values = java.util.Arrays.asList(Axis.X, Axis.Z);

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
			return value.name().toLowerCase(java.util.Locale.ROOT);
		}
	};

	public PortalBlock() {
		super(BlockMaterial.portalMaterial);
		// New portal states start on the X axis.
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), AXIS, Axis.X));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), AXIS, (meta & 1) == 1 ? Axis.Z : Axis.X);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, AXIS) == Axis.Z ? 1 : 0;
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, AXIS);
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

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.TRANSLUCENT;
	}
}
