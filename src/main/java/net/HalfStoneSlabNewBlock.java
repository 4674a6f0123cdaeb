package net;

/**
 * A slab of the newer stone kinds, filling the lower or the upper half of its block.
 */
public class HalfStoneSlabNewBlock extends SlabBlock {
	public HalfStoneSlabNewBlock() {
		super(BlockMaterial.plantMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), SLAB_TYPE, EnumBlockHalf.BOTTOM));
	}

	@Override
	public boolean isDouble() {
		return false;
	}

	@Override
	public String getVariantName(int meta) {
		return this.getUnlocalizedKey();
	}

	@Override
	public IProperty<?> getSlabItem() {
		return SLAB_TYPE;
	}

	@Override
	public Object getStateValue(ItemStack stack) {
		return EnumBlockHalf.BOTTOM;
	}

	/**
	 * Bit 8 of the metadata marks a slab in the top half of its block.
	 */
	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), SLAB_TYPE, (meta & 8) == 0 ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP);
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, SLAB_TYPE) == EnumBlockHalf.TOP ? 8 : 0;
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, SLAB_TYPE);
	}
}
