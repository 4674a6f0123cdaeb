/*
 * A slab that reports itself as double. It exposes SLAB_TYPE as its slab property and gives BOTTOM
 * as an item's state value.
 */
package net;

/**
 * Two stone slabs filling one block.
 */
public class DoubleStoneSlabBlock extends SlabBlock {
	public DoubleStoneSlabBlock() {
		super(BlockMaterial.plantMaterial);
	}

	@Override
	public boolean isDouble() {
		return true;
	}

	@Override
	public String getVariantName(int meta) {
		// meta is ignored, so every variant shares the block's unlocalized key.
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
