/*
 * Block that drops four snowballs and, on a scheduled tick, calls dropExperience and
 * WorldFacade.isEmpty at its position once a count passes 11.
 */
package net;

import java.util.Random;

public class SnowBlock extends Block
{
	protected SnowBlock()
	{
		super(BlockMaterial.portalMaterial);
		this.setReplaceable(true);
        setCreativeTab(CreativeTabs.buildingBlocks);
	}

	@Override
	public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune)
	{
		return Items.snowball;
	}

	@Override
	public int quantityDropped(Random random)
	{
		return 4;
	}

	@Override
	public void scheduledTick(World worldIn, GridPosition pos, BlockState2 state, Random rand)
	{
		// Strictly above 11: a count of 11 leaves the block alone, 12 triggers.
		if (WorldFacade.countItems(worldIn, SignalType.BLOCK, pos) > 11)
		{
			// Passes the state read from the world at pos, with 0 as the last argument.
			this.dropExperience(worldIn, pos, WorldFacade.getChunkData(worldIn, pos), 0);
            WorldFacade.isEmpty(worldIn, pos);
		}
	}
}
