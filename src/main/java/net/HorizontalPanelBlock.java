/*
 * Models a thin panel that faces a horizontal direction and attaches to a neighboring block.
 * onBlockPlacedBy reads FACING from the world and sets the bounds to a half-height slab against
 * one side. A neighbor change checks the block the panel leans on and acts when its material is
 * not solid. The meta conversions store only FACING. The bounds are set on the block object, so
 * they reflect a position's state only after onBlockPlacedBy has run for it.
 */
package net;

public class HorizontalPanelBlock extends PedestalBlock
{
	/**
	 * FACING accepts only horizontal directions, which is why getStateFromMeta replaces vertical
	 * ones.
	 */
	public static final PropertyDirection FACING = PropertyDirectionFactory.create(decode(""), Direction2.HORIZONTAL);

	public HorizontalPanelBlock()
	{
		this.setDefaultState(BlockStates.withProperty(SharedState.getPrimary(stateContainer), FACING, Direction.NORTH));
	}

	/**
	 * Sets the bounds to a thin panel against the side the block faces.
	 */
	@Override
	public void onBlockPlacedBy(WorldView world, GridPosition pos)
	{
		BlockState2 state = BlockAccessHelper.getState(world, pos);
		Direction facing = (Direction)BlockStates.getValue(state, FACING);
		// The panel spans Y from 0.28125 to 0.78125, a band half a block tall, and is 0.125 (2/16)
		// thick.
		float minY = 0.28125F;
		float maxY = 0.78125F;
		float minEdge = 0.0F;
		float maxEdge = 1.0F;
		float thickness = 0.125F;
		// Resetting to a full cube first means a facing that matches no case below keeps full
		// bounds rather than the previous panel's.
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

		switch (DirectionOrdinals2.ordinalMap[facing.ordinal()])
		{
			case 1:
				// Case 1 hugs the high-Z face, with Z from 0.875 to 1.0. The other cases mirror
				// this onto the low-Z, high-X and low-X faces.
				this.setBlockBounds(0.0F, minY, 1.0F - thickness, 1.0F, maxY, 1.0F);
				break;

			case 2:
				this.setBlockBounds(0.0F, minY, 0.0F, 1.0F, maxY, thickness);
				break;

			case 3:
				this.setBlockBounds(1.0F - thickness, minY, 0.0F, 1.0F, maxY, 1.0F);
				break;

			case 4:
				this.setBlockBounds(0.0F, minY, 0.0F, thickness, maxY, 1.0F);
		}
	}

	/**
	 * Lets the block know when one of its neighbors changes.
	 */
	@Override
	public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighbor)
	{
		Direction facing = (Direction)BlockStates.getValue(state, FACING);

		// Looks at the block one step in the direction given by DirectionHelper.getTag(facing). If
		// its material is not solid, the panel has lost its support.
		if (!BlockUtil.isSolidMaterial(BlockStates.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, DirectionHelper.getTag(facing)))).getMaterial()))
		{
			// Experience is dropped using the current state before the position is passed to
			// WorldFacade.isEmpty.
			this.dropExperience(world, pos, state, 0);
			WorldFacade.isEmpty(world, pos);
		}

		// The parent's neighbor handling runs whether or not support was lost.
		super.onNeighborChange(world, pos, state, neighbor);
	}

	@Override
	public BlockState2 getStateFromMeta(int meta)
	{
		Direction facing = DirectionHelper.fromRawId(meta);

		// A vertical facing read from meta would not fit FACING's horizontal-only values, so it
		// falls back to NORTH.
		if (DirectionHelper.getEnchantments(facing) == Axis.Y)
		{
			facing = Direction.NORTH;
		}

		return BlockStates.withProperty(this.getDefaultState(), FACING, facing);
	}

	@Override
	public int getMetaFromState(BlockState2 state)
	{
		return DirectionHelper.getSize((Direction)BlockStates.getValue(state, FACING));
	}

	@Override
	protected BlockStateContainer createStateContainer()
	{
		return new BlockStateContainer(this, FACING);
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

			// Each character is XORed with 72 ^ key, where key cycles through seven values by
			// position, so characters 0 and 7 share a key. The result is interned.
			switch (index % 7)
			{
				case 0:
					key = 25;
					break;

				case 1:
					key = 77;
					break;

				case 2:
					key = 19;
					break;

				case 3:
					key = 24;
					break;

				case 4:
					key = 4;
					break;

				case 5:
					key = 77;
					break;

				default:
					key = 122;
					break;
			}

			chars[index] = (char)(chars[index] ^ (72 ^ key));
			++index;
		}
		while (index < chars.length);

		return new String(chars).intern();
	}
}
