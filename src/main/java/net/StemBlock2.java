/*
 * Implements a growing column block that may sit on itself, or on grass, dirt or sand with water
 * beside that block. A scheduled tick advances an age from 0 to 15 and then places a fresh copy
 * above and resets to 0, but only while the column below is short. Neighbour changes and ticks
 * share checkAndDropIfInvalid, which removes the block once its footing is gone. It drops and
 * picks as the sugar cane item, renders in the cutout layer, is tinted per biome, and stores its
 * age directly as metadata.
 */
package net;

import java.util.Random;

public class StemBlock2 extends Block
{
	public static final IntegerProperty age;

	static
	{
		// Decodes the property name from an encoded string
		char[] chars = "".toCharArray();
		int charCount = chars.length;
		int charIndex = 0;
		int limit = charCount;
		char[] buffer = chars;
		// Each character is XORed with this key and with a salt picked by its index modulo 7;
		// checkLimit switches the loop between transforming one character and testing whether
		// every character is done.
		int key = 107;
		int checkLimit;
		if (charCount <= 1)
		{
			checkLimit = 0;
		}
		else
		{
			checkLimit = 1;
		}
		while (true)
		{
			if (checkLimit == 0)
			{
				int mixKey = key;
				char[] target = buffer;
				int position = charIndex;
				while (true)
				{
					char[] out = target;
					int slot = position;
					int mix = mixKey;
					char original = target[position];
					int salt;
					switch (charIndex % 7)
					{
						case 0:
							salt = 9;
							break;
						case 1:
							salt = 56;
							break;
						case 2:
							salt = 77;
							break;
						case 3:
							salt = 19;
							break;
						case 4:
							salt = 105;
							break;
						case 5:
							salt = 34;
							break;
						default:
							salt = 110;
							break;
					}
					out[slot] = (char) (original ^ (mix ^ salt));
					charIndex++;
					// The key stays 107 and is never zero, so this inner loop always exits after
					// transforming a single character.
					if (key != 0)
					{
						break;
					}
					mixKey = key;
					target = buffer;
					position = key;
				}
				checkLimit = 1;
				continue;
			}
			int currentLimit = limit;
			char[] currentBuffer = buffer;
			int currentKey = key;
			limit = currentLimit;
			if (currentLimit <= charIndex)
			{
				String value = new String(buffer).intern();
				int lastLimit = limit;
				// Age is limited to 0 through 15, which matches the value range that scheduledTick
				// counts through and the metadata that the state conversion methods carry.
				age = IntegerProperties.create(value, 0, 15);
				break;
			}
			checkLimit = 0;
		}
	}

	protected StemBlock2()
	{
		super(BlockMaterial.grassMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(StateContainers.getBaseState(this.stateContainer), age, IntegerUtils.boxInt(0)));
		float f = 0.375F;
		// The shape is inset by 0.125 on each horizontal side but spans the full block height.
		this.setBlockBounds(0.125F, 0.0F, 0.125F, 0.875F, 1.0F, 0.875F);
		this.setReplaceable(true);
	}

	@Override
	public void scheduledTick(World worldIn, GridPosition pos, BlockState2 state, Random rand)
	{
		// A block directly below that is the sugar cane block skips the footing check; otherwise
		// checkAndDropIfInvalid must pass, and it may remove this block. In both cases the call on
		// the position above must also return true.
		if ((BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos))) == Blocks.sugarCane || this.checkAndDropIfInvalid(worldIn, pos, state)) && WorldFacade.isLocked(worldIn, BlockPosUtil.up(pos)))
		{
			int i = 1;

			// Counts the copies of this block stacked directly below, so i ends one higher than
			// that count. For example, one copy below gives i = 2.
			while (BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.downBy(pos, i))) == this)
			{
				++i;
			}

			// Growth runs only with fewer than two copies below, so the column stops at three
			// blocks.
			if (i < 3)
			{
				int j = IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, age));

				// At age 15 the block places a default-age copy above and restarts itself at age
				// 0. Any lower age simply rises by one.
				if (j == 15)
				{
					WorldFacade.setItemSlot(worldIn, BlockPosUtil.up(pos), this.getDefaultState());
					WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(state, age, IntegerUtils.boxInt(0)), 4);
				}
				else
				{
					WorldFacade.tryPlace(worldIn, pos, BlockStateUtil3.withProperty(state, age, IntegerUtils.boxInt(j + 1)), 4);
				}
			}
		}
	}

	/**
	 * Whether this block can be placed at the given position
	 */
	@Override
	public boolean isSolidAt(World worldIn, GridPosition pos)
	{
		Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos)));

		if (block == this)
		{
			return true;
		}
		else if (block != Blocks.grass && block != Blocks.dirt && block != Blocks.sand)
		{
			return false;
		}
		else
		{
			for (Direction enumfacing : Direction2.HORIZONTAL)
			{
				// Checks the four blocks beside the supporting block, one level down, and accepts
				// the position if any of them has water material.
				if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.down(BlockPosUtil.offset(pos, enumfacing)))).getMaterial() == BlockMaterial.waterMaterial)
				{
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public void onNeighborChange(World worldIn, GridPosition pos, BlockState2 state, Block neighborBlock)
	{
		this.checkAndDropIfInvalid(worldIn, pos, state);
	}

	/**
	 * Drops the block as an item if it can no longer stay here
	 */
	protected final boolean checkAndDropIfInvalid(World worldIn, GridPosition pos, BlockState2 state)
	{
		if (!this.canStay(worldIn, pos))
		{
			// Drops the block's items and clears the position, then returns false so that
			// scheduledTick skips growth.
			this.dropExperience(worldIn, pos, state, 0);
            WorldFacade.isEmpty(worldIn, pos);
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Whether this block can stay at this position
	 */
	public boolean canStay(World worldIn, GridPosition pos)
	{
		return this.isSolidAt(worldIn, pos);
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(World worldIn, GridPosition pos, BlockState2 state)
	{
		return null;
	}

	@Override
	public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune)
	{
		return Items.sugarCane;
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public boolean isFullBlock()
	{
		return false;
	}
	@Override
	public BlockBase getPickBlock(World worldIn, GridPosition pos)
	{
		return Items.sugarCane;
	}

	@Override
	public int getColorAt(WorldView p_getColorAt_1_, GridPosition p_getColorAt_2_, int p_getColorAt_3_)
	{
		// The tint comes from the biome at the queried position.
		return BlockHelper3.shade(BlockAccessHelper.getBiome(p_getColorAt_1_, p_getColorAt_2_), p_getColorAt_2_);
	}
	@Override
	public RenderLayer getRenderLayer()
	{
		return RenderLayer.CUTOUT;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta)
	{
		// The metadata becomes the age unchanged, so getMetaFromState returns the same number.
		return BlockStateUtil3.withProperty(this.getDefaultState(), age, IntegerUtils.boxInt(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state)
	{
		return IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, age));
	}

	@Override
	protected BlockStateContainer createStateContainer()
	{
		return new BlockStateContainer(this, age);
	}
}
