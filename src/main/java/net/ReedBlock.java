/*
 * Implements a stacking plant that grows upward on scheduled ticks. AGE counts from 0 to 15; at 15
 * a new block is requested above and the count restarts. A column stops growing once it is three
 * blocks tall, counting blocks of this same type below. canGrowAt is the placement rule used by
 * isSolidAt and by neighbor changes: no solid material on any horizontal side, and cactus or sand
 * beneath. Entities take cactus damage from it, and AGE is stored directly as meta.
 */
package net;

import java.util.Iterator;
import java.util.Random;

public class ReedBlock extends Block
{
	public static final IntegerProperty AGE = IntegerPropertyFactory.create(decode(""), 0, 15);

	protected ReedBlock()
	{
		super(BlockMaterial.bedMaterial);
		this.setDefaultState(BlockStates.withProperty(SharedState.getPrimary(stateContainer), AGE, IntegerUtils.boxInt(0)));
		this.setReplaceable(true);
		this.setCreativeTab(CreativeTabs.plants);
	}

	@Override
	public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random)
	{
		GridPosition above = BlockPosUtil.up(pos);

		// Growth is attempted only when the position above passes WorldFacade.isLocked.
		if (WorldFacade.isLocked(world, above))
		{
			int height;

			// Counts this block plus each same-type block directly below. With two beneath, height
			// ends at 3 and growth stops, so columns top out at three.
			for (height = 1; BlockStates.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.downBy(pos, height))) == this; ++height)
			{
				;
			}

			if (height < 3)
			{
				int age = IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE));

				// At AGE 15 the position above receives the default state and this block resets to
				// age 0 with flag 4. onNeighborChange then runs for the new position, so it is
				// checked against canGrowAt.
				if (age == 15)
				{
					WorldFacade.canStore(world, above, this.getDefaultState());
					BlockState2 resetState = BlockStates.withProperty(state, AGE, IntegerUtils.boxInt(0));
					WorldFacade.tryPlace(world, pos, resetState, 4);
					this.onNeighborChange(world, above, resetState, this);
				}
				else
				{
					WorldFacade.tryPlace(world, pos, BlockStates.withProperty(state, AGE, IntegerUtils.boxInt(age + 1)), 4);
				}
			}
		}
	}

	@Override
	public AxisAlignedBox getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state)
	{
		// The selection box is inset 1/16 on the four sides and the top: X and Z run 0.0625 to
		// 0.9375, and Y runs 0 to 0.9375.
		float inset = 0.0625F;
		return new AxisAlignedBox(BlockPosUtil.getX(pos) + inset, BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos) + inset, BlockPosUtil.getX(pos) + 1 - inset, BlockPosUtil.getY(pos) + 1 - inset, BlockPosUtil.getZ(pos) + 1 - inset);
	}

	@Override
	public AxisAlignedBox getCollisionBoundingBox(World world, GridPosition pos)
	{
		float inset = 0.0625F;
		// The collision box keeps the side insets but reaches the full block height.
		return new AxisAlignedBox(BlockPosUtil.getX(pos) + inset, BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos) + inset, BlockPosUtil.getX(pos) + 1 - inset, BlockPosUtil.getY(pos) + 1, BlockPosUtil.getZ(pos) + 1 - inset);
	}

	@Override
	public boolean isFullBlock()
	{
		return false;
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public boolean isSolidAt(World world, GridPosition pos)
	{
		// Both the parent's check and canGrowAt must pass.
		return super.isSolidAt(world, pos) && this.canGrowAt(world, pos);
	}

	/**
	 * Lets the block know when one of its neighbors changes.
	 */
	@Override
	public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighbor)
	{
		if (!this.canGrowAt(world, pos))
		{
			// Calls WorldFacade.setActive with true whenever the block no longer meets canGrowAt.
			WorldFacade.setActive(world, pos, true);
		}
	}

	public boolean canGrowAt(World world, GridPosition pos)
	{
		Iterator iterator = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);

		while (IteratorUtil.hasNext(iterator))
		{
			Direction side = (Direction)IteratorUtil.next(iterator);

			// A single horizontal neighbor with solid material rejects the position before the
			// block below is examined.
			if (BlockUtil.isSolidMaterial(BlockStates.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, side))).getMaterial()))
			{
				return false;
			}
		}

		Block below = BlockStates.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.down(pos)));
		return below == Blocks.cactus || below == Blocks.sand;
	}

	/**
	 * Hurts an entity touching the block.
	 */
	@Override
	public void onFallenUpon(World world, GridPosition pos, BlockState2 state, Entity4 entity)
	{
		// Deals 1.0 damage through DamageSource.cactus on each call.
		EntityUtil.hurt(entity, DamageSource.cactus, 1.0F);
	}

	@Override
	public RenderLayer getRenderLayer()
	{
		return RenderLayer.CUTOUT;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta)
	{
		// AGE maps to meta unchanged, so the range 0 to 15 fits in four bits.
		return BlockStates.withProperty(this.getDefaultState(), AGE, IntegerUtils.boxInt(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state)
	{
		return IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE));
	}

	@Override
	protected BlockStateContainer createStateContainer()
	{
		return new BlockStateContainer(this, AGE);
	}

	/**
	 * Reverses the XOR encoding applied to the string constants of this class.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		int index = 0;

		do
		{
			int key;

			// As in the other blocks, each character is XORed with a cycling seven-value key, here
			// combined as 1 ^ key, and the result is interned.
			switch (index % 7)
			{
				case 0:
					key = 101;
					break;

				case 1:
					key = 4;
					break;

				case 2:
					key = 43;
					break;

				case 3:
					key = 29;
					break;

				case 4:
					key = 125;
					break;

				case 5:
					key = 94;
					break;

				default:
					key = 87;
					break;
			}

			chars[index] = (char)(chars[index] ^ (1 ^ key));
			++index;
		}
		while (index < chars.length);

		return new String(chars).intern();
	}
}
