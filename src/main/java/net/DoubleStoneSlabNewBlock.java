package net;

import java.util.Random;

/**
 * Two slabs of the newer stone kinds filling one block.
 */
public class DoubleStoneSlabNewBlock extends SlabBlock {
	public DoubleStoneSlabNewBlock() {
		super(BlockMaterial.plantMaterial);
	}

	/** It breaks into its half slabs (SlabBlock drops two of a double), as WoodenSlabBlock. */
	@Override
	public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
		return ItemUtil.getItemFromBlock(Blocks.RED_SANDSTONE_SLAB);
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
