/*
 * Shared logic for directional redstone diodes whose on and off forms are separate block
 * instances, chosen by the powered flag. Input is read from the neighbor in the facing direction,
 * and output is emitted only on the side equal to the facing. Neighbor changes compare the input
 * with powered and schedule a tick through WorldFacade.setStackRange. When that tick runs,
 * scheduledTick swaps in the state from getOnState or getOffState. Subclasses supply the delay and
 * the on and off states.
 */
package net;

import java.util.Random;

public abstract class RedstoneDiodeBlock extends DirectionalBlock
{
	/**
	 * Fixed for each instance, so switching on or off means replacing the block state, never
	 * changing this field.
	 */
	protected final boolean powered;
	
	protected RedstoneDiodeBlock(final boolean poweredIn) {
		super(BlockMaterial.gravelMaterial);
		this.powered = poweredIn;
		this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
		this.setDefaultState(BlockStateUtil3.withProperty(SharedState.getBaseState(this.stateContainer), FACING, Direction.NORTH));
	}

	/** A diode keeps its facing, its one state property, in meta bits 0-1. */
	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// Only the two low bits are used, so meta 6 reads as 6 & 3 = 2.
		return BlockStateUtil3.withProperty(this.getDefaultState(), FACING, DirectionHelper.toRawId(meta & 3));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return DirectionHelper.getMeta((Direction) BlockStateUtil3.getValue(state, FACING));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING);
	}
	
	@Override
	public boolean isFullBlock() {
		return false;
	}
	
	@Override
	public boolean isSolidAt(final World worldIn, final GridPosition pos) {
		// A diode needs a solid block below as well as the inherited placement check.
		return WorldFacade.isSolid((WorldView)worldIn, BlockPosUtil.down(pos)) && super.isSolidAt(worldIn, pos);
	}
	
	public boolean canPlaceOn(final World worldIn, final GridPosition pos) {
		return WorldFacade.isSolid((WorldView)worldIn, BlockPosUtil.down(pos));
	}
	
	@Override
	public void randomTick(final World worldIn, final GridPosition pos, final BlockState2 state, final Random random) {
	}
	
	@Override
	public void scheduledTick(final World worldIn, final GridPosition pos, final BlockState2 state, final Random random) {
		// A locked diode ignores scheduled ticks; isLocked is always false here, so subclasses
		// must override it to lock.
		if (!this.isLocked((WorldView)worldIn, pos, state)) {
			final boolean flag = this.shouldBePowered(worldIn, pos, state);
			// Only an on diode whose input has gone is turned off; an on diode that still has
			// input is left as it is.
			if (this.powered && !flag) {
				WorldFacade.tryPlace(worldIn, pos, this.getOffState(state), 2);
			}
			else if (!this.powered) {
				WorldFacade.tryPlace(worldIn, pos, this.getOnState(state), 2);
				if (!flag) {
					// If the input is already gone, another tick is scheduled after getDelay so
					// the pulse still turns off.
					WorldFacade.setStackRange(worldIn, pos, BlockStateUtil3.getBlock(this.getOnState(state)), this.getDelay(state), -1);
				}
			}
		}
	}
	
	@Override
	public boolean isSideSupported(final WorldView worldIn, final GridPosition pos, final Direction side) {
		// Diodes are supported on every side whose axis is not Y.
		return DirectionHelper.getEnchantments(side) != Axis.Y;
	}
	
	protected boolean isPoweredState(final BlockState2 state) {
		return this.powered;
	}
	
	@Override
	public int getWeakPowerSide(final WorldView worldIn, final GridPosition pos, final BlockState2 state, final Direction side) {
		return this.getStrongPower(worldIn, pos, state, side);
	}
	
	@Override
	public int getStrongPower(final WorldView worldIn, final GridPosition pos, final BlockState2 state, final Direction side) {
		// Power is given only by the on form and only on the side equal to its facing, at
		// getPowerLevel, which is 15 unless overridden; every other case gives 0.
		return this.isPoweredState(state) ? ((BlockStateUtil3.getValue(state, RedstoneDiodeBlock.FACING) == side) ? this.getPowerLevel(worldIn, pos, state) : 0) : 0;
	}
	
	@Override
	public void onNeighborChange(final World worldIn, final GridPosition pos, final BlockState2 state, final Block neighborBlock) {
		// Without solid ground below, the diode drops itself, clears its cell and notifies each
		// neighbor from Direction.values().
		if (this.canPlaceOn(worldIn, pos)) {
			this.checkTickOnNeighbor(worldIn, pos, state);
		}
		else {
			this.dropExperience(worldIn, pos, state, 0);
			WorldFacade.isEmpty(worldIn, pos);
			for (final Direction enumfacing : Direction.values()) {
				WorldFacade.setItem(worldIn, BlockPosUtil.offset(pos, enumfacing), this);
			}
		}
	}
	
	protected void checkTickOnNeighbor(final World worldIn, final GridPosition pos, final BlockState2 state) {
		if (!this.isLocked((WorldView)worldIn, pos, state)) {
			final boolean flag = this.shouldBePowered(worldIn, pos, state);
			// A tick is wanted only when the powered form and the input disagree, and
			// WorldFacade.canEquip must report false for one to be scheduled.
			if ((this.powered && !flag) || (!this.powered && flag)) {
				if (!WorldFacade.canEquip(worldIn, pos, this)) {
					// The last argument is -3 when another repeater or comparator feeds this one,
					// -2 when turning off, and -1 otherwise.
					int i = -1;
					if (this.hasInputComponent(worldIn, pos, state)) {
						i = -3;
					}
					else if (this.powered) {
						i = -2;
					}
					WorldFacade.setStackRange(worldIn, pos, this, this.getDelayTicks(state), i);
				}
			}
		}
	}
	
	public boolean isLocked(final WorldView worldIn, final GridPosition pos, final BlockState2 state) {
		return false;
	}
	
	protected boolean shouldBePowered(final World worldIn, final GridPosition pos, final BlockState2 state) {
		return this.getInputPower(worldIn, pos, state) > 0;
	}
	
	protected int getInputPower(final World worldIn, final GridPosition pos, final BlockState2 state) {
		final Direction enumfacing = (Direction)BlockStateUtil3.getValue(state, RedstoneDiodeBlock.FACING);
		final GridPosition blockpos = BlockPosUtil.offset(pos, enumfacing);
		final int i = WorldFacade.getRedstonePower(worldIn, blockpos, enumfacing);
		// A value of 15 or more is returned at once, with no need to look at a redstone wire.
		if (i >= 15) {
			return i;
		}
		final BlockState2 iblockstate = WorldFacade.getChunkData(worldIn, blockpos);
		// Otherwise the larger of the world value and a wire's own power property wins: world
		// power 3 next to a wire at 7 gives 7.
		return MathHelper2.maxInt(i, (BlockStateUtil3.getBlock(iblockstate) == Blocks.redstoneWire) ? IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(iblockstate, RedstoneWire2.power)) : 0);
	}
	
	protected int getPowerOnSides(final WorldView worldIn, final GridPosition pos, final BlockState2 state) {
		final Direction enumfacing = (Direction)BlockStateUtil3.getValue(state, RedstoneDiodeBlock.FACING);
		final Direction enumfacing2 = DirectionHelper.getItem(enumfacing);
		final Direction enumfacing3 = DirectionHelper.getCopy(enumfacing);
		// Side input is the larger of the two neighbors in the directions given by getItem and
		// getCopy of the facing.
		return MathHelper2.maxInt(this.getPowerOnSide(worldIn, BlockPosUtil.offset(pos, enumfacing2), enumfacing2), this.getPowerOnSide(worldIn, BlockPosUtil.offset(pos, enumfacing3), enumfacing3));
	}
	
	protected int getPowerOnSide(final WorldView worldIn, final GridPosition pos, final Direction side) {
		final BlockState2 iblockstate = BlockAccessHelper.getBlockState(worldIn, pos);
		final Block block = BlockStateUtil3.getBlock(iblockstate);
		// Only blocks that report a tile entity count; a wire gives its power property, any other
		// such block its strong power toward that side.
		return this.canDiodeConnect(block) ? ((block == Blocks.redstoneWire) ? IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(iblockstate, RedstoneWire2.power)) : BlockAccessHelper.getStrongPower(worldIn, pos, side)) : 0;
	}
	
	@Override
	public boolean hasTileEntity() {
		return true;
	}
	
	@Override
	public BlockState2 getStateForPlacement(final World worldIn, final GridPosition pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final LivingCreature placer) {
		// The facing comes from getTag of the placer's horizontal facing.
		return BlockStateUtil3.withProperty(this.getDefaultState(), RedstoneDiodeBlock.FACING, DirectionHelper.getTag(ItemUtil3.getHorizontalFacing(placer)));
	}
	
	@Override
	public void onBlockHarvested(final World worldIn, final GridPosition pos, final BlockState2 state, final LivingCreature player, final ItemStack stack) {
		// A diode broken while it still has input tells the world about it through putStack with
		// this block and 1.
		if (this.shouldBePowered(worldIn, pos, state)) {
			WorldFacade.putStack(worldIn, pos, this, 1);
		}
	}
	
	@Override
	public void breakBlock(final World worldIn, final GridPosition pos, final BlockState2 state) {
		this.updateState(worldIn, pos, state);
	}
	
	protected void updateState(final World worldIn, final GridPosition pos, final BlockState2 state) {
		final Direction enumfacing = (Direction)BlockStateUtil3.getValue(state, RedstoneDiodeBlock.FACING);
		// Both calls below use the cell reached by getTag of the facing.
		final GridPosition blockpos = BlockPosUtil.offset(pos, DirectionHelper.getTag(enumfacing));
		WorldFacade.clearItem(worldIn, blockpos, this);
		WorldFacade.useItem(worldIn, blockpos, this, enumfacing);
	}
	
	@Override
	public void onBlockAdded(final World worldIn, final GridPosition pos, final BlockState2 state) {
		// Only the on form notifies its neighbors when added, and it does so before the inherited
		// handling runs.
		if (this.powered) {
			for (final Direction enumfacing : Direction.values()) {
				WorldFacade.setItem(worldIn, BlockPosUtil.offset(pos, enumfacing), this);
			}
		}
		super.onBlockAdded(worldIn, pos, state);
	}
	
	@Override
	public boolean isOpaqueCube() {
		return false;
	}
	
	protected boolean canDiodeConnect(final Block block) {
		return block.hasTileEntity();
	}
	
	protected int getPowerLevel(final WorldView worldIn, final GridPosition pos, final BlockState2 state) {
		return 15;
	}
	
	public static boolean isRedstoneComponent(final Block block) {
		return Blocks.repeater.isSameDiode(block) || Blocks.comparator.isSameDiode(block);
	}
	
	public boolean isSameDiode(final Block block) {
		// Both the on and off blocks count as this diode, so a repeater matches either of its two
		// forms.
		return block == BlockStateUtil3.getBlock(this.getOnState(this.getDefaultState())) || block == BlockStateUtil3.getBlock(this.getOffState(this.getDefaultState()));
	}
	
	public boolean hasInputComponent(final World worldIn, final GridPosition pos, final BlockState2 state) {
		final Direction enumfacing = DirectionHelper.getTag((Direction)BlockStateUtil3.getValue(state, RedstoneDiodeBlock.FACING));
		final GridPosition blockpos = BlockPosUtil.offset(pos, enumfacing);
		// The block's own facing is compared with the looked-up direction, and the state is
		// fetched twice from the same cell.
		return isRedstoneComponent(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, blockpos))) && BlockStateUtil3.getValue(WorldFacade.getChunkData(worldIn, blockpos), RedstoneDiodeBlock.FACING) != enumfacing;
	}
	
	protected int getDelay(final BlockState2 state) {
		return this.getDelayTicks(state);
	}
	
	protected abstract int getDelayTicks(final BlockState2 p0);
	
	protected abstract BlockState2 getOnState(final BlockState2 p0);
	
	protected abstract BlockState2 getOffState(final BlockState2 p0);
	
	@Override
	public boolean isEquivalentTo(final Block blockIn) {
		return this.isSameDiode(blockIn);
	}
	
	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.CUTOUT;
	}
}
