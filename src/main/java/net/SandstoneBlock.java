/*
 * A block whose state holds one RedSandstoneType, kept as its ordinal both in the metadata and in
 * the dropped item's damage.
 */
package net;

/**
 * Sandstone, in its kinds.
 */
public class SandstoneBlock extends Block {
	public static final EnumNameIndex<RedSandstoneType> VARIANT = PropertyFactory.create("VARIANT", RedSandstoneType.class);

	public SandstoneBlock() {
		super(BlockMaterial.plantMaterial);
		// Starts as the DEFAULT kind until metadata picks another.
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, RedSandstoneType.DEFAULT));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// floorMod wraps any metadata into range instead of failing: -1 gives the last kind, and a
		// value equal to the number of kinds gives the first.
		return BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, RedSandstoneType.values()[Math.floorMod(meta, RedSandstoneType.values().length)]);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, VARIANT).ordinal();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		// Dropping the metadata keeps the kind on the dropped item.
		return this.getMetaFromState(state);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, VARIANT);
	}
}
