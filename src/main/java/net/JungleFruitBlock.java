/*
 * Implements a fruit that hangs beside a jungle log and has three growth stages, AGE 0 to 2.
 * Scheduled ticks and neighbor changes both check that the block FACING points at is a jungle log.
 * If it is not, the fruit is replaced with air and drops. When supported, a tick grows the fruit
 * one stage with a one-in-five chance. The BlockBehavior methods tryPlace, canPlace and place give
 * a second growth path that also advances AGE. Bounds, drops and meta are all derived from FACING
 * and AGE, and the bounds are recomputed from world state whenever a box is requested.
 */
package net;

import java.util.Random;

public class JungleFruitBlock extends DirectionalBlock implements BlockBehavior
{

	public JungleFruitBlock()
	{
		super(BlockMaterial.grassMaterial);
		// The default state faces NORTH at age 0.
		setDefaultState(BlockStates.withProperty(BlockStates.withProperty(SharedState.getPrimary(stateContainer), FACING, Direction.NORTH), AGE, IntegerUtils.boxInt(0)));
		setReplaceable(true);
	}

	@Override
	public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random)
	{
		if (!this.isSupportedByJungleLog(world, pos, state))
		{
			this.breakAndDrop(world, pos, state);
		}
		else if (RandomUtil.nextInt(world.rand, 5) == 0)
		{
			int age = IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE));

			// Age 2 is the final stage, so at that age the tick changes nothing.
			if (age < 2)
			{
				WorldFacade.tryPlace(world, pos, BlockStates.withProperty(state, AGE, IntegerUtils.boxInt(age + 1)), 2);
			}
		}
	}

	public boolean isSupportedByJungleLog(World world, GridPosition pos, BlockState2 state)
	{
		// FACING points toward the support. The neighbor one step that way must be a log whose
		// TREE_TYPE is JUNGLE; any other block or wood type fails.
		BlockState2 attachedState = WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, (Direction)BlockStates.getValue(state, FACING)));
		return BlockStates.getBlock(attachedState) == Blocks.log && BlockStates.getValue(attachedState, LeavesBlock.TREE_TYPE) == TreeType.JUNGLE;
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
	public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state)
	{
		// Bounds live on the block object, not per position, so they are refreshed from this
		// position's state before the parent builds the box.
		this.onBlockPlacedBy((WorldView)world, pos);
		return super.getSelectedBoundingBox(world, pos, state);
	}

	@Override
	public BoundingBox3 getCollisionBoundingBox(World world, GridPosition pos)
	{
		this.onBlockPlacedBy((WorldView)world, pos);
		return super.getCollisionBoundingBox(world, pos);
	}

	/**
	 * Sizes the bounds to the current age, against the side the block faces.
	 */
	@Override
	public void onBlockPlacedBy(WorldView world, GridPosition pos)
	{
		BlockState2 state = BlockAccessHelper.getState(world, pos);
		Direction facing = (Direction)BlockStates.getValue(state, FACING);
		int age = IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE));
		// Sizes are in sixteenths and grow by 2 per stage. Age 0 gives width 4 and height 5; age 2
		// gives width 8 and height 9.
		int width = 4 + age * 2;
		int height = 5 + age * 2;
		float halfWidth = (float)width / 2.0F;

		switch (RotationTable.lookup[facing.ordinal()])
		{
			case 1:
				// For case 1 at age 0 the box runs X 6/16 to 10/16, Y 7/16 to 12/16 and Z 11/16 to
				// 15/16. At every age the top stays at 0.75 and the far edge stays 1/16 off the
				// block face. The other cases rotate the same box.
				this.setBlockBounds((8.0F - halfWidth) / 16.0F, (12.0F - (float)height) / 16.0F, (15.0F - (float)width) / 16.0F, (8.0F + halfWidth) / 16.0F, 0.75F, 0.9375F);
				break;

			case 2:
				this.setBlockBounds((8.0F - halfWidth) / 16.0F, (12.0F - (float)height) / 16.0F, 0.0625F, (8.0F + halfWidth) / 16.0F, 0.75F, (float)(1 + width) / 16.0F);
				break;

			case 3:
				this.setBlockBounds(0.0625F, (12.0F - (float)height) / 16.0F, (8.0F - halfWidth) / 16.0F, (float)(1 + width) / 16.0F, 0.75F, (8.0F + halfWidth) / 16.0F);
				break;

			case 4:
				this.setBlockBounds((15.0F - (float)width) / 16.0F, (12.0F - (float)height) / 16.0F, (8.0F - halfWidth) / 16.0F, 0.9375F, 0.75F, (8.0F + halfWidth) / 16.0F);
		}
	}

	@Override
	public void onBlockHarvested(World world, GridPosition pos, BlockState2 state, LivingCreature placer, ItemStack stack)
	{
		// Overwrites the stored FACING with one derived from the placer's yaw, using update flag
		// 2.
		Direction facing = DirectionHelper.fromYaw(placer.rotationYaw);
		WorldFacade.tryPlace(world, pos, BlockStates.withProperty(state, FACING, facing), 2);
	}

	@Override
	public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature placer)
	{
		// A top or bottom side would give a vertical FACING, so those sides fall back to NORTH
		// before FACING is set from DirectionHelper.getTag(side).
		if (!BlockUtils.isHorizontal(DirectionHelper.getEnchantments(side)))
		{
			side = Direction.NORTH;
		}

		return BlockStates.withProperty(BlockStates.withProperty(this.getDefaultState(), FACING, DirectionHelper.getTag(side)), AGE, IntegerUtils.boxInt(0));
	}

	/**
	 * Lets the block know when one of its neighbors changes.
	 */
	@Override
	public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighbor)
	{
		if (!this.isSupportedByJungleLog(world, pos, state))
		{
			this.breakAndDrop(world, pos, state);
		}
	}

	private void breakAndDrop(World world, GridPosition pos, BlockState2 state)
	{
		// Air is placed first, with flag 3. The drop then uses the state passed in, which still
		// carries the fruit's AGE.
		WorldFacade.tryPlace(world, pos, Blocks.air.getDefaultState(), 3);
		this.dropExperience(world, pos, state, 0);
	}

	@Override
	public void dropBlockWithChance(World world, GridPosition pos, BlockState2 state, float chance, int fortune)
	{
		int age = IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE));
		// Only AGE decides the count: one brown dye below age 2 and three at age 2. The chance and
		// fortune arguments do not change it.
		int dropCount = 1;

		if (age >= 2)
		{
			dropCount = 3;
		}

		for (int dropIndex = 0; dropIndex < dropCount; ++dropIndex)
		{
			this.spawnItemEntity(world, pos, new ItemStack(Items.dye, 1, ConstantAccess.getIndex(DyeColor.BROWN)));
		}
	}

	@Override
	public BlockBase getPickBlock(World world, GridPosition pos)
	{
		// Picking yields the dye item; getMetaAt pairs it with the brown dye index.
		return Items.dye;
	}

	@Override
	public int getMetaAt(World world, GridPosition pos)
	{
		return ConstantAccess.getIndex(DyeColor.BROWN);
	}

	@Override
	public boolean tryPlace(World world, GridPosition pos, BlockState2 state, boolean isClient)
	{
		// Growth through BlockBehavior is allowed only while AGE is below the final stage 2.
		// canPlace accepts every call.
		return IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE)) < 2;
	}

	@Override
	public boolean canPlace(World world, Random random, GridPosition pos, BlockState2 state)
	{
		return true;
	}

	@Override
	public void place(World world, Random random, GridPosition pos, BlockState2 state)
	{
		// Advances AGE by one stage with flag 2, the same step the random tick takes.
		WorldFacade.tryPlace(world, pos, BlockStates.withProperty(state, AGE, IntegerUtils.boxInt(IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE)) + 1)), 2);
	}

	@Override
	public RenderLayer getRenderLayer()
	{
		return RenderLayer.CUTOUT;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta)
	{
		// AGE comes from bits 2 and 3: meta 9 gives (9 & 15) >> 2 = 2. FACING is taken from meta
		// through DirectionHelper.toRawId.
		return BlockStates.withProperty(BlockStates.withProperty(this.getDefaultState(), FACING, DirectionHelper.toRawId(meta)), AGE, IntegerUtils.boxInt((meta & 15) >> 2));
	}

	@Override
	public int getMetaFromState(BlockState2 state)
	{
		byte base = 0;
		// Packs the facing meta into the low bits with AGE above it. Facing meta 1 with age 2
		// gives 1 | (2 << 2) = 9, which getStateFromMeta reads back as age 2.
		int meta = base | DirectionHelper.getMeta((Direction)BlockStates.getValue(state, FACING));
		meta |= IntegerUtils.unboxInt((Integer)BlockStates.getValue(state, AGE)) << 2;
		return meta;
	}

	@Override
	protected BlockStateContainer createStateContainer()
	{
		return new BlockStateContainer(this, FACING, AGE);
	}

	/** Holds the age range (0-2). */
	public static final IntegerProperty AGE = IntegerPropertyFactory.create(decode(""), 0, 2);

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

			// The decoding works as in the panel block, but XORs with 85 ^ key and uses its own
			// seven-key cycle before interning the result.
			switch (index % 7)
			{
				case 0:
					key = 92;
					break;

				case 1:
					key = 37;
					break;

				case 2:
					key = 127;
					break;

				case 3:
					key = 18;
					break;

				case 4:
					key = 39;
					break;

				case 5:
					key = 127;
					break;

				default:
					key = 127;
					break;
			}

			chars[index] = (char)(chars[index] ^ (85 ^ key));
			++index;
		}
		while (index < chars.length);

		return new String(chars).intern();
	}
}
