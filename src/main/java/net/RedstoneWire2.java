package net;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Random;
import java.util.Set;

public class RedstoneWire2 extends Block
{
	public static final EnumNameIndex<WireConnection> north;
	public static final EnumNameIndex<WireConnection> east;
	public static final EnumNameIndex<WireConnection> south;
	public static final EnumNameIndex<WireConnection> west;
	public static final IntegerProperty power;
	private boolean canProvidePower = true;
	private final Set<GridPosition> pendingUpdates = SetFactory.newHashSet();

	static
	{
		// Decodes the property names from an encoded string table
		String[] decoded = new String[5];
		int decodedCount = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\u0005';
		int offset = -1;
		decode: while (true)
		{
			int seed = 102;
			offset++;
			String chunk = encoded.substring(offset, offset + chunkLength);
			int stage = -1;
			while (true)
			{
				int currentStage = stage;
				int stageCopy = stage;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int charIndex = 0;
				int limit = charCount;
				char[] buffer = chars;
				int key = seed;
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
					if (checkLimit != 0)
					{
						int currentLimit = limit;
						char[] currentBuffer = buffer;
						int currentKey = key;
						limit = currentLimit;
						if (currentLimit <= charIndex)
						{
							String value = new String(buffer).intern();
							int lastLimit = limit;
							switch (currentStage)
							{
								case 0:
								{
									decoded[decodedCount++] = value;
									if ((offset += chunkLength) < encodedLength)
									{
										chunkLength = encoded.charAt(offset);
										break;
									}
									String[] names = decoded;
									north = EnumProperties.create(names[0], WireConnection.class);
									east = EnumProperties.create(names[2], WireConnection.class);
									south = EnumProperties.create(names[3], WireConnection.class);
									west = EnumProperties.create(names[4], WireConnection.class);
									power = IntegerProperties.create(names[1], 0, 15);
									break decode;
								}
								default:
									decoded[decodedCount++] = value;
									if ((offset += chunkLength) < encodedLength)
									{
										chunkLength = encoded.charAt(offset);
										continue decode;
									}
									encoded = "";
									encodedLength = "".length();
									chunkLength = '\u0005';
									offset = -1;
									break;
							}
							seed = 80;
							offset++;
							chunk = encoded.substring(offset, offset + chunkLength);
							stage = 0;
							break;
						}
						checkLimit = 0;
						continue;
					}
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
								salt = 74;
								break;
							case 1:
								salt = 68;
								break;
							case 2:
								salt = 86;
								break;
							case 3:
								salt = 83;
								break;
							case 4:
								salt = 74;
								break;
							case 5:
								salt = 34;
								break;
							default:
								salt = 7;
								break;
						}
						out[slot] = (char) (original ^ (mix ^ salt));
						charIndex++;
						if (key != 0)
						{
							checkLimit = 1;
							break;
						}
						mixKey = key;
						target = buffer;
						position = key;
					}
				}
			}
		}
	}

	public RedstoneWire2()
	{
		super(BlockMaterial.gravelMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(StateContainers.getBaseState(this.stateContainer), net.RedstoneWire2.north, WireConnection.NONE), net.RedstoneWire2.east, WireConnection.NONE), net.RedstoneWire2.south, WireConnection.NONE), net.RedstoneWire2.west, WireConnection.NONE), net.RedstoneWire2.power, IntegerUtils.boxInt(0)));
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
	}

	@Override
	public BlockState2 getActualState(BlockState2 p_getActualState_1_, WorldView p_getActualState_2_, GridPosition p_getActualState_3_){return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(p_getActualState_1_, net.RedstoneWire2.west, this.getConnectionSide(p_getActualState_2_, p_getActualState_3_, Direction.WEST)), net.RedstoneWire2.east, this.getConnectionSide(p_getActualState_2_, p_getActualState_3_, Direction.EAST)), net.RedstoneWire2.north, this.getConnectionSide(p_getActualState_2_, p_getActualState_3_, Direction.NORTH)), net.RedstoneWire2.south, this.getConnectionSide(p_getActualState_2_, p_getActualState_3_, Direction.SOUTH));}

	private WireConnection getConnectionSide(WorldView worldIn, GridPosition pos, Direction direction)
	{
		GridPosition blockpos = BlockPosUtil.offset(pos, direction);
		Block block = BlockStateUtil3.getBlock(BlockAccessHelper.getState(worldIn, BlockPosUtil.offset(pos, direction)));
		if (!canConnectToSide(BlockAccessHelper.getState(worldIn, blockpos), direction) && (block.isSolidCube() || !isPowerSource(BlockAccessHelper.getState(worldIn, BlockPosUtil.down(blockpos)))))
		{
			return !BlockStateUtil3.getBlock(BlockAccessHelper.getState(worldIn, BlockPosUtil.up(pos))).isSolidCube() && block.isSolidCube() && isPowerSource(BlockAccessHelper.getState(worldIn, BlockPosUtil.up(blockpos))) ? WireConnection.UP : WireConnection.NONE;
		}
		else
		{
			return WireConnection.SIDE;
		}
	}
	@Override
    public BoundingBox3 getSelectedBoundingBox(World worldIn, GridPosition pos, BlockState2 state)
	{
		return null;
	}
	@Override
	public boolean isOpaqueCube(){return false;}
	@Override
	public boolean isFullBlock(){return false;}

	@Override
	public int getColorAt(WorldView p_getColorAt_1_, GridPosition p_getColorAt_2_, int p_getColorAt_3_)
	{
		BlockState2 iblockstate = BlockAccessHelper.getState(p_getColorAt_1_, p_getColorAt_2_);
		return BlockStateUtil3.getBlock(iblockstate) != this ? super.getColorAt(p_getColorAt_1_, p_getColorAt_2_, p_getColorAt_3_) : this.getPowerColor(IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(iblockstate, net.RedstoneWire2.power)));
	}

	@Override
	public boolean isSolidAt(World worldIn, GridPosition pos)
	{
		return WorldFacade.isSolidAt((WorldView) worldIn, BlockPosUtil.down(pos)) || BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos))) == Blocks.glowstone;
	}

	private BlockState2 updateWires(World p_updateWires_1_, GridPosition p_updateWires_2_, BlockState2 p_updateWires_3_)
	{
		BlockState2 iblockstate = this.calculateCurrentPower(p_updateWires_1_, p_updateWires_2_, p_updateWires_2_, p_updateWires_3_);
		ArrayList list = ListFactory.newArrayList(this.pendingUpdates);
		SetOps.clear(this.pendingUpdates);
        for (Object o : list) {
            WorldFacade.setItem(p_updateWires_1_, (GridPosition) o, this);
        }
		return iblockstate;
	}

	private BlockState2 calculateCurrentPower(World p_calculateCurrentPower_1_, GridPosition p_calculateCurrentPower_2_, GridPosition p_calculateCurrentPower_3_, BlockState2 p_calculateCurrentPower_4_)
	{
		BlockState2 iblockstate = p_calculateCurrentPower_4_;
		int i = IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(p_calculateCurrentPower_4_, net.RedstoneWire2.power));
		int j = 0;
		j = this.getMaxSurroundingPower(p_calculateCurrentPower_1_, p_calculateCurrentPower_3_, j);
		this.canProvidePower = false;
		int k = WorldFacade.getCount(p_calculateCurrentPower_1_, p_calculateCurrentPower_2_);
		this.canProvidePower = true;
		if (k > 0 && k > j - 1)
		{
			j = k;
		}

		int l = 0;

		for (Direction enumfacing : Direction2.HORIZONTAL)
		{
			GridPosition blockpos = BlockPosUtil.offset(p_calculateCurrentPower_2_, enumfacing);
			boolean flag = BlockPosUtil.getX(blockpos) != BlockPosUtil.getX(p_calculateCurrentPower_3_) || BlockPosUtil.getZ(blockpos) != BlockPosUtil.getZ(p_calculateCurrentPower_3_);

			if (flag)
			{
				l = this.getMaxSurroundingPower(p_calculateCurrentPower_1_, blockpos, l);
			}

			if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(p_calculateCurrentPower_1_, blockpos)).isNormalCube() && !BlockStateUtil3.getBlock(WorldFacade.getChunkData(p_calculateCurrentPower_1_, BlockPosUtil.up(p_calculateCurrentPower_2_))).isNormalCube())
			{
				if (flag && BlockPosUtil.getY(p_calculateCurrentPower_2_) >= BlockPosUtil.getY(p_calculateCurrentPower_3_))
				{
					l = this.getMaxSurroundingPower(p_calculateCurrentPower_1_, BlockPosUtil.up(blockpos), l);
				}
			}
			else if (!BlockStateUtil3.getBlock(WorldFacade.getChunkData(p_calculateCurrentPower_1_, blockpos)).isNormalCube() && flag && BlockPosUtil.getY(p_calculateCurrentPower_2_) <= BlockPosUtil.getY(p_calculateCurrentPower_3_))
			{
				l = this.getMaxSurroundingPower(p_calculateCurrentPower_1_, BlockPosUtil.down(blockpos), l);
			}
		}

		if (l > j)
		{
			j = l - 1;
		}
		else if (j > 0)
		{
			--j;
		}
		else
		{
			j = 0;
		}

		if (k > j - 1)
		{
			j = k;
		}

		if (i != j)
		{
			iblockstate = BlockStateUtil3.withProperty(p_calculateCurrentPower_4_, net.RedstoneWire2.power, IntegerUtils.boxInt(j));

			if (WorldFacade.getChunkData(p_calculateCurrentPower_1_, p_calculateCurrentPower_2_) == p_calculateCurrentPower_4_)
			{
				WorldFacade.tryPlace(p_calculateCurrentPower_1_, p_calculateCurrentPower_2_, iblockstate, 2);
			}

			SetOps.add(this.pendingUpdates, p_calculateCurrentPower_2_);
			Direction[] afacing = Direction.values();
            for (Direction enumfacing1 : afacing) {
                SetOps.add(this.pendingUpdates, BlockPosUtil.offset(p_calculateCurrentPower_2_, enumfacing1));
            }
		}

		return iblockstate;
	}

	private void updateWireNeighbors(World p_updateWireNeighbors_1_, GridPosition p_updateWireNeighbors_2_)
	{
		if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(p_updateWireNeighbors_1_, p_updateWireNeighbors_2_)) == this)
		{
			WorldFacade.setItem(p_updateWireNeighbors_1_, p_updateWireNeighbors_2_, this);
			Direction[] afacing = Direction.values();
            for (Direction enumfacing : afacing) {
                WorldFacade.setItem(p_updateWireNeighbors_1_, BlockPosUtil.offset(p_updateWireNeighbors_2_, enumfacing), this);
            }
		}
	}

	@Override
	public void breakBlock(World worldIn, GridPosition pos, BlockState2 state)
	{
		if (!worldIn.isRemote)
		{
			this.updateWires(worldIn, pos, state);

			for (Direction enumfacing : Direction2.VERTICAL)
			{
				WorldFacade.setItem(worldIn, BlockPosUtil.offset(pos, enumfacing), this);
			}

			for (Direction enumfacing2 : Direction2.HORIZONTAL)
			{
				this.updateWireNeighbors(worldIn, BlockPosUtil.offset(pos, enumfacing2));
			}

			for (Direction enumfacing1 : Direction2.HORIZONTAL)
			{
				GridPosition blockpos = BlockPosUtil.offset(pos, enumfacing1);

				if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, blockpos)).isNormalCube())
				{
					this.updateWireNeighbors(worldIn, BlockPosUtil.up(blockpos));
				}
				else
				{
					this.updateWireNeighbors(worldIn, BlockPosUtil.down(blockpos));
				}
			}
		}
	}

	@Override
	public void onBlockRemoved(World worldIn, GridPosition pos, BlockState2 state)
	{
		super.onBlockRemoved(worldIn, pos, state);

		if (!worldIn.isRemote)
		{
			Direction[] afacing = Direction.values();
            for (Direction enumfacing : afacing) {
                WorldFacade.setItem(worldIn, BlockPosUtil.offset(pos, enumfacing), this);
            }

			this.updateWires(worldIn, pos, state);

			for (Direction enumfacing2 : Direction2.HORIZONTAL)
			{
				this.updateWireNeighbors(worldIn, BlockPosUtil.offset(pos, enumfacing2));
			}

			for (Direction enumfacing1 : Direction2.HORIZONTAL)
			{
				GridPosition blockpos = BlockPosUtil.offset(pos, enumfacing1);

				if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, blockpos)).isNormalCube())
				{
					this.updateWireNeighbors(worldIn, BlockPosUtil.up(blockpos));
				}
				else
				{
					this.updateWireNeighbors(worldIn, BlockPosUtil.down(blockpos));
				}
			}
		}
	}

	private int getMaxSurroundingPower(World p_getMaxSurroundingPower_1_, GridPosition p_getMaxSurroundingPower_2_, int p_getMaxSurroundingPower_3_)
	{
		if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(p_getMaxSurroundingPower_1_, p_getMaxSurroundingPower_2_)) != this)
		{
			return p_getMaxSurroundingPower_3_;
		}
		else
		{
			int i = IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(WorldFacade.getChunkData(p_getMaxSurroundingPower_1_, p_getMaxSurroundingPower_2_), net.RedstoneWire2.power));
			return i > p_getMaxSurroundingPower_3_ ? i : p_getMaxSurroundingPower_3_;
		}
	}

	@Override
	public void onNeighborChange(World worldIn, GridPosition pos, BlockState2 state, Block neighborBlock)
	{
		if (!worldIn.isRemote)
		{
			if (this.isSolidAt(worldIn, pos))
			{
				this.updateWires(worldIn, pos, state);
			}
			else
			{
				this.dropExperience(worldIn, pos, state, 0);
                WorldFacade.isEmpty(worldIn, pos);
			}
		}
	}

	@Override
	public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune)
	{
		return Items.redstone;
	}

	@Override
	public int getWeakPowerSide(WorldView worldIn, GridPosition pos, BlockState2 state, Direction side)
	{
		return !this.canProvidePower ? 0 : this.getStrongPower(worldIn, pos, state, side);
	}

	@Override
	public int getStrongPower(WorldView worldIn, GridPosition pos, BlockState2 state, Direction side)
	{
		if (!this.canProvidePower)
		{
			return 0;
		}
		else
		{
			int i = IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, net.RedstoneWire2.power));
			if (i == 0)
			{
				return 0;
			}
			else if (side == Direction.UP)
			{
				return i;
			}
			else
			{
				EnumSet<Direction> enumset = EnumSets.newEnumSet(Direction.class);

				for (Direction enumfacing : Direction2.HORIZONTAL)
				{
					if (this.canConnectToWire(worldIn, pos, enumfacing))
					{
                        EnumSets.addToSet(enumset, enumfacing);
					}
				}

				if (BlockUtils.isHorizontal(StackUtil2.getEnchantments(side)) && EnumSets.isSetEmpty(enumset))
				{
					return i;
				}
				else if (EnumSets.setContains(enumset, side) && !EnumSets.setContains(enumset, StackUtil2.getCopy(side)) && !EnumSets.setContains(enumset, StackUtil2.getItem(side)))
				{
					return i;
				}
				else
				{
					return 0;
				}
			}
		}
	}

	private boolean canConnectToWire(WorldView p_canConnectToWire_1_, GridPosition p_canConnectToWire_2_, Direction p_canConnectToWire_3_)
	{
		GridPosition blockpos = BlockPosUtil.offset(p_canConnectToWire_2_, p_canConnectToWire_3_);
		BlockState2 iblockstate = BlockAccessHelper.getState(p_canConnectToWire_1_, blockpos);
		Block block = BlockStateUtil3.getBlock(iblockstate);
		boolean flag = block.isNormalCube();
		boolean flag1 = !BlockStateUtil3.getBlock(BlockAccessHelper.getState(p_canConnectToWire_1_, BlockPosUtil.up(p_canConnectToWire_2_))).isNormalCube();
        return flag1 && flag && isPowerSourceAt(p_canConnectToWire_1_, BlockPosUtil.up(blockpos)) || canConnectToSide(iblockstate, p_canConnectToWire_3_) || block == Blocks.poweredRepeater && BlockStateUtil3.getValue(iblockstate, DirectionalBlock.FACING) == p_canConnectToWire_3_ || !flag && isPowerSourceAt(p_canConnectToWire_1_, BlockPosUtil.down(blockpos));
	}

	protected static boolean isPowerSourceAt(WorldView p_isPowerSourceAt_0_, GridPosition p_isPowerSourceAt_1_){return isPowerSource(BlockAccessHelper.getState(p_isPowerSourceAt_0_, p_isPowerSourceAt_1_));}
	protected static boolean isPowerSource(BlockState2 p_isPowerSource_0_){return canConnectToSide(p_isPowerSource_0_, null);}

	protected static boolean canConnectToSide(BlockState2 p_canConnectToSide_0_, Direction p_canConnectToSide_1_)
	{
		Block block = BlockStateUtil3.getBlock(p_canConnectToSide_0_);

		if (block == Blocks.redstoneWire)
		{
			return true;
		}
		else if (BlockUtil.isAssociatedBlock(Blocks.unpoweredRepeater, block))
		{
			Direction enumfacing = (Direction)BlockStateUtil3.getValue(p_canConnectToSide_0_, RepeaterBlock.FACING);
			return enumfacing == p_canConnectToSide_1_ || StackUtil2.getTag(enumfacing) == p_canConnectToSide_1_;
		}
		else
		{
			return block.hasTileEntity() && p_canConnectToSide_1_ != null;
		}
	}

	@Override
	public boolean hasTileEntity()
	{return this.canProvidePower;}

	private int getPowerColor(int p_getPowerColor_1_)
	{
		float f = (float)p_getPowerColor_1_ / 15.0F;
		float f1 = f * 0.6F + 0.4F;

		if (p_getPowerColor_1_ == 0)
		{
			f1 = 0.3F;
		}

		float f2 = f * f * 0.7F - 0.5F;
		float f3 = f * f * 0.6F - 0.7F;

		if (f2 < 0.0F)
		{
			f2 = 0.0F;
		}

		if (f3 < 0.0F)
		{
			f3 = 0.0F;
		}

		return -16777216 | MathHelper3.clamp((int)(f1 * 255.0F), 0, 255) << 16 | MathHelper3.clamp((int)(f2 * 255.0F), 0, 255) << 8 | MathHelper3.clamp((int)(f3 * 255.0F), 0, 255);
	}

	@Override
	public void randomDisplayTick(World worldIn, GridPosition pos, BlockState2 state, Random rand)
	{
		int i = IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, net.RedstoneWire2.power));

		if (i != 0)
		{
			double d0 = (double)BlockPosUtil.getX(pos) + 0.5D + ((double)RandomUtil.nextFloat(rand) - 0.5D) * 0.2D;
			double d1 = (double)((float)BlockPosUtil.getY(pos) + 0.0625F);
			double d2 = (double)BlockPosUtil.getZ(pos) + 0.5D + ((double)RandomUtil.nextFloat(rand) - 0.5D) * 0.2D;
			float f = (float)i / 15.0F;
			float f1 = f * 0.6F + 0.4F;
			float f2 = MathHelper2.maxFloat(0.0F, f * f * 0.7F - 0.5F);
			float f3 = MathHelper2.maxFloat(0.0F, f * f * 0.6F - 0.7F);
			WorldFacade.spawnRegion(worldIn, ParticleType.REDSTONE, d0, d1, d2, f1, f2, f3, new int[0]);
		}
	}

	@Override
	public BlockBase getPickBlock(World worldIn, GridPosition pos)
	{
		return Items.redstone;
	}

	@Override
	public RenderLayer getRenderLayer()
	{
		return RenderLayer.CUTOUT;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta)
	{
		return BlockStateUtil3.withProperty(this.getDefaultState(), net.RedstoneWire2.power, IntegerUtils.boxInt(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state)
	{
		return IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, net.RedstoneWire2.power));
	}

	@Override
	protected BlockStateContainer createStateContainer()
	{
		return new BlockStateContainer(this, net.RedstoneWire2.north, net.RedstoneWire2.east, net.RedstoneWire2.south, net.RedstoneWire2.west, net.RedstoneWire2.power);
	}
}
