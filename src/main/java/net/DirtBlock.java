/*
 * Keeps the dirt kind as its only property and maps it to metadata by DirtType ordinal. The
 * dropped item's damage is that same meta, so the kind carries over when the block is broken.
 */
package net;

/**
 * Dirt, in its kinds.
 */
public class DirtBlock extends Block {
	public static final EnumNameIndex<DirtType> VARIANT = PropertyFactory.create("VARIANT", DirtType.class);

	public DirtBlock() {
		super(BlockMaterial.glassMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, DirtType.DIRT));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// floorMod wraps any meta into 0..2, so meta 4 gives COARSE_DIRT.
		return BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, DirtType.values()[Math.floorMod(meta, DirtType.values().length)]);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, VARIANT).ordinal();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		// Returning the meta makes the drop's damage match the block's kind.
		return this.getMetaFromState(state);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, VARIANT);
	}
}
