/*
 * Keeps the stone brick variant as metadata through its ordinal, and the dropped item uses the
 * same value as its damage.
 */
package net;

/**
 * Stone bricks, in their kinds.
 */
public class StoneBrickBlock extends Block {
	public static final EnumNameIndex<StoneBrickType> VARIANT = PropertyFactory.create("VARIANT", StoneBrickType.class);

	public StoneBrickBlock() {
		super(BlockMaterial.plantMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, StoneBrickType.DEFAULT));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// StoneBrickType has one value, so floorMod(meta, 1) is 0 for every meta, including
		// negative ones, and each meta yields DEFAULT.
		return BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, StoneBrickType.values()[Math.floorMod(meta, StoneBrickType.values().length)]);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, VARIANT).ordinal();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		// The drop's damage equals the metadata, which is 0 with the single variant.
		return this.getMetaFromState(state);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, VARIANT);
	}
}
