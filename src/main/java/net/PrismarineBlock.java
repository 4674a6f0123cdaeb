/*
 * A block with a VARIANT property whose state is stored in metadata as the variant's ordinal.
 * Metadata is decoded with wraparound, and the dropped item's damage equals that metadata, so a
 * broken block drops an item of the same variant.
 */
package net;

/**
 * Prismarine, in the three kinds of BlockVariant.
 */
public class PrismarineBlock extends Block {
	public static final EnumNameIndex<BlockVariant> VARIANT = PropertyFactory.create("VARIANT", BlockVariant.class);

	public PrismarineBlock() {
		super(BlockMaterial.plantMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, BlockVariant.PRIMARY));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// floorMod wraps any meta into range. With n variants, meta n+1 gives index 1 and meta -1
		// gives n-1, so no value can go out of bounds.
		return BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, BlockVariant.values()[Math.floorMod(meta, BlockVariant.values().length)]);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		// The inverse of getStateFromMeta for metas 0 to n-1.
		return BlockStateUtil3.getValue(state, VARIANT).ordinal();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		// The drop's damage value is the variant ordinal, which keeps the variant on the item.
		return this.getMetaFromState(state);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, VARIANT);
	}
}
