package net;

/**
 * Two slabs of the newer stone kinds filling one block.
 */
public class DoubleStoneSlabNewBlock extends SlabBlock {
	public DoubleStoneSlabNewBlock() {
		super(BlockMaterial.plantMaterial);
	}

	@Override
	public boolean isDouble() {
		return true;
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
}
