/*
 * A wood-material block in the blocks creative tab whose drop is a fixed three Items.book,
 * whatever the random source or fortune.
 */
package net;

import java.util.Random;

public class OreBlock extends Block
{
	public OreBlock() {
		super(BlockMaterial.woodMaterial);
		this.setCreativeTab(CreativeTabs.tabBlocks);
	}
	
	@Override
	public int quantityDropped(final Random random) {
		return 3;
	}
	
	@Override
	public BlockBase getItemDropped(final BlockState2 state, final Random rand, final int fortune) {
		return Items.book;
	}
}
