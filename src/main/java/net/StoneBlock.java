/*
 * Stores the variant of stone as metadata: the metadata is the variant's ordinal, and the block
 * drops an item with that same damage value.
 */
package net;

/**
 * Stone, in its kinds.
 */
public class StoneBlock extends Block {
	public static final EnumNameIndex<StoneType> VARIANT = PropertyFactory.create("VARIANT", StoneType.class);

	public StoneBlock() {
		super(BlockMaterial.plantMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, StoneType.STONE));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// floorMod makes any meta fall within the 4 variants. For example, 5 gives GRANITE and -1
		// gives ANDESITE, so no meta can cause an index exception.
		return BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, StoneType.values()[Math.floorMod(meta, StoneType.values().length)]);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, VARIANT).ordinal();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		// The dropped item's damage equals the state's metadata, so the item keeps its variant.
		return this.getMetaFromState(state);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, VARIANT);
	}
}
