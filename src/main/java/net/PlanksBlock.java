package net;

/**
 * Wooden planks of each kind of tree; the metadata is the tree type's index.
 */
public class PlanksBlock extends Block {
	public static final EnumNameIndex<TreeType> VARIANT = PropertyFactory.create("VARIANT", TreeType.class);

	public PlanksBlock() {
		super(BlockMaterial.woodMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, TreeType.OAK));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, TreeType.fromIndex(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, VARIANT).getIndex();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		return this.getMetaFromState(state);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, VARIANT);
	}
}
