/*
 * The placeholder block that fills a cell while a piston moves something through it. Its state
 * holds a facing and a piston type, packed into meta with the type in bit 3. The real data lives
 * in a PistonBlockEntity: selection box and bounds are read from the carried block state, scaled
 * by the entity's progress value and direction. Most queries return null or false, so the cell
 * cannot be picked, ray-traced or collided with as a normal block.
 */
package net;

import java.util.Random;

public class MovingPistonBlock extends ConnectingBlock
{
	public static final PropertyDirection FACING = PropertyKeys2.FACING;
	public static final EnumNameIndex<PistonType> TYPE = BlockProperties.TYPE;
	
	public MovingPistonBlock() {
		super(BlockMaterial.pistonMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(StateContainers.getBaseState(this.stateContainer), MovingPistonBlock.FACING, Direction.NORTH), MovingPistonBlock.TYPE, PistonType.DEFAULT));
		// A negative blast resistance is set so explosions are not handled like for a normal
		// block.
		this.setBlastResistance(-1.0f);
	}
	
	@Override
	public BlockEntity createTileEntity(final World worldIn, final int meta) {
		return null;
	}
	
	/**
	 * The entity is built here from the moving state and direction, since createTileEntity returns
	 * null.
	 */
	public static BlockEntity createMovingPiece(final BlockState2 pistonState, final Direction movingFace, final boolean extending, final boolean shouldHeadBeRendered) {
		return new PistonBlockEntity(pistonState, movingFace, extending, shouldHeadBeRendered);
	}
	
	@Override
	public void onBlockRemoved(final World worldIn, final GridPosition pos, final BlockState2 state) {
		// When a piston entity is present it is advanced through EntityAccessor5.tickEntity
		// instead of running the inherited removal.
		final BlockEntity tileentity = WorldFacade.getRecord(worldIn, pos);
		if (tileentity instanceof PistonBlockEntity) {
			final PistonBlockEntity entity$ = (PistonBlockEntity) tileentity;
			EntityAccessor5.tickEntity(entity$);
		}
		else {
			super.onBlockRemoved(worldIn, pos, state);
		}
	}
	
	@Override
	public boolean isSolidAt(final World worldIn, final GridPosition pos) {
		return false;
	}
	
	@Override
	public boolean isWithinFace(final World world, final GridPosition pos, final Direction side) {
		return false;
	}
	
	@Override
	public void onBlockAdded(final World worldIn, final GridPosition pos, final BlockState2 state) {
		// Looks at the cell reached by offsetting along getTag of this block's facing, and only
		// acts when that block is a PropertyKeys2 whose EXTENDED value is true.
		final GridPosition blockpos = BlockPosUtil.offset(pos, DirectionHelper.getTag((Direction)BlockStateUtil3.getValue(state, MovingPistonBlock.FACING)));
		final BlockState2 iblockstate = WorldFacade.getChunkData(worldIn, blockpos);
		if (BlockStateUtil3.getBlock(iblockstate) instanceof PropertyKeys2 && BooleanConverter.unbox((Boolean)BlockStateUtil3.getValue(iblockstate, PropertyKeys2.EXTENDED))) {
			WorldFacade.isEmpty(worldIn, blockpos);
		}
	}
	
	@Override
	public boolean isOpaqueCube() {
		return false;
	}
	
	@Override
	public boolean isFullBlock() {
		return false;
	}
	
	@Override
	public boolean onBlockActivated(final World worldIn, final GridPosition pos, final BlockState2 state, final PlayerEntity playerIn, final Direction side, final float hitX, final float hitY, final float hitZ) {
		// Server side only, and only when no block entity is left at this cell; returning true
		// reports the activation as handled.
		if (!worldIn.isRemote && WorldFacade.getRecord(worldIn, pos) == null) {
			WorldFacade.isEmpty(worldIn, pos);
			return true;
		}
		return false;
	}
	
	@Override
	public BlockBase getItemDropped(final BlockState2 state, final Random rand, final int fortune) {
		return null;
	}
	
	@Override
	public void dropBlockWithChance(final World worldIn, final GridPosition pos, final BlockState2 state, final float chance, final int fortune) {
		if (!worldIn.isRemote) {
			// Drops come from the carried block state, not from this placeholder, and nothing is
			// dropped on the client or without an entity.
			final PistonBlockEntity tileentitypiston = this.getTileEntity(worldIn, pos);
			if (tileentitypiston != null) {
				final BlockState2 iblockstate = EntityAccessor5.getEntityData(tileentitypiston);
				BlockStateUtil3.getBlock(iblockstate).dropExperience(worldIn, pos, iblockstate, 0);
			}
		}
	}
	
	@Override
	public RayTraceResult collisionRayTrace(final World worldIn, final GridPosition pos, final Vec3 start, final Vec3 end) {
		return null;
	}
	
	@Override
	public void onNeighborChange(final World worldIn, final GridPosition pos, final BlockState2 state, final Block neighborBlock) {
		if (!worldIn.isRemote) {
			WorldFacade.getRecord(worldIn, pos);
		}
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(final World worldIn, final GridPosition pos, final BlockState2 state) {
		final PistonBlockEntity tileentitypiston = this.getTileEntity(worldIn, pos);
		if (tileentitypiston == null) {
			return null;
		}
		// The entity's value is flipped to 1 - f when isAlive reports true, so both directions of
		// travel scale the offset the same way.
		float f = EntityAccessor5.getPartialHealth(tileentitypiston, 0.0f);
		if (EntityAccessor5.isAlive(tileentitypiston)) {
			f = 1.0f - f;
		}
		// The carried state, scaled value and direction are handed to getBoundsForOffset, which
		// does the per-axis shrinking.
		return this.getBoundsForOffset(worldIn, pos, EntityAccessor5.getEntityData(tileentitypiston), f, EntityAccessor5.getSpawnPos(tileentitypiston));
	}

	@Override
	public void onBlockPlacedBy(final WorldView world, final GridPosition pos) {
		final PistonBlockEntity tileentitypiston = this.getTileEntity(world, pos);
		if (tileentitypiston == null) {
			return;
		}
		final Block block = BlockStateUtil3.getBlock(EntityAccessor5.getEntityData(tileentitypiston));
		// Leaves the bounds untouched when there is no entity, or when the carried block is this
		// block or air.
		if (block == this || block.getMaterial() == BlockMaterial.AIR) {
			return;
		}
		float f = EntityAccessor5.getPartialHealth(tileentitypiston, 0.0f);
		if (EntityAccessor5.isAlive(tileentitypiston)) {
			f = 1.0f - f;
		}
		// The carried block sets its own bounds first, and the lines below read them through
		// getMinX and the other getters.
		block.onBlockPlacedBy(world, pos);
		// A carried piston or sticky piston gets no offset: f becomes 0, so its bounds are copied
		// unchanged.
		if (block == Blocks.piston || block == Blocks.stickyPiston) {
			f = 0.0f;
		}
		final Direction enumfacing = EntityAccessor5.getSpawnPos(tileentitypiston);
		// Each bound is shifted by the direction's per-axis component times f; with component 1
		// and f = 0.25, minX 0 becomes -0.25.
		this.boundsMinX = block.getMinX() - DirectionHelper.getCount(enumfacing) * f;
		this.boundsMinY = block.getMinY() - DirectionHelper.getDamage(enumfacing) * f;
		this.boundsMinZ = block.getMinZ() - DirectionHelper.getMaxDamage(enumfacing) * f;
		this.boundsMaxX = block.getMaxX() - DirectionHelper.getCount(enumfacing) * f;
		this.boundsMaxY = block.getMaxY() - DirectionHelper.getDamage(enumfacing) * f;
		this.boundsMaxZ = block.getMaxZ() - DirectionHelper.getMaxDamage(enumfacing) * f;
	}
	
	public BoundingBox3 getBoundsForOffset(final World worldIn, final GridPosition pos, final BlockState2 state, final float f, final Direction side) {
		// Only a carried block that is neither this block nor air has a box; in every other case
		// null is returned.
		if (BlockStateUtil3.getBlock(state) != this && BlockStateUtil3.getBlock(state).getMaterial() != BlockMaterial.AIR) {
			final BoundingBox3 axisalignedbb = BlockStateUtil3.getBlock(state).getSelectedBoundingBox(worldIn, pos, state);
			if (axisalignedbb == null) {
				return null;
			}
			double d0 = axisalignedbb.minX;
			double d2 = axisalignedbb.minY;
			double d3 = axisalignedbb.minZ;
			double d4 = axisalignedbb.maxX;
			double d5 = axisalignedbb.maxY;
			double d6 = axisalignedbb.maxZ;
			// Only one side of each axis moves: a negative component raises the minimum, any other
			// lowers the maximum. With component 1 and f = 0.25 on a 0..1 box, maxX becomes 0.75;
			// with -1, minX becomes 0.25; with 0 nothing changes.
			if (DirectionHelper.getCount(side) < 0) {
				d0 -= DirectionHelper.getCount(side) * f;
			}
			else {
				d4 -= DirectionHelper.getCount(side) * f;
			}
			if (DirectionHelper.getDamage(side) < 0) {
				d2 -= DirectionHelper.getDamage(side) * f;
			}
			else {
				d5 -= DirectionHelper.getDamage(side) * f;
			}
			if (DirectionHelper.getMaxDamage(side) < 0) {
				d3 -= DirectionHelper.getMaxDamage(side) * f;
			}
			else {
				d6 -= DirectionHelper.getMaxDamage(side) * f;
			}
			return new BoundingBox3(d0, d2, d3, d4, d5, d6);
		}
		return null;
	}
	
	private PistonBlockEntity getTileEntity(final WorldView blockAccess, final GridPosition pos) {
		// Returns null for any other entity type, and every caller in this class checks for that
		// null.
		final BlockEntity tileentity = BlockAccessHelper.getBlockEntity(blockAccess, pos);
		return (tileentity instanceof PistonBlockEntity) ? ((PistonBlockEntity)tileentity) : null;
	}
	
	@Override
	public BlockBase getPickBlock(final World worldIn, final GridPosition pos) {
		return null;
	}
	
	@Override
	public BlockState2 getStateFromMeta(final int meta) {
		// The type comes from bit 3 alone: meta 11 has 11 & 8 = 8, so it is STICKY, while the
		// facing is built from the whole meta by BlockStateFactory.getFacing.
		return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), MovingPistonBlock.FACING, BlockStateFactory.getFacing(meta)), MovingPistonBlock.TYPE, ((meta & 0x8) > 0) ? PistonType.STICKY : PistonType.DEFAULT);
	}
	
	@Override
	public int getMetaFromState(final BlockState2 state) {
		int i = 0;
		// Facing goes in the low bits and STICKY adds 0x8, which matches the bit test in
		// getStateFromMeta.
		i |= DirectionHelper.getSize((Direction)BlockStateUtil3.getValue(state, MovingPistonBlock.FACING));
		if (BlockStateUtil3.getValue(state, MovingPistonBlock.TYPE) == PistonType.STICKY) {
			i |= 0x8;
		}
		return i;
	}
	
	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, MovingPistonBlock.FACING, MovingPistonBlock.TYPE);
	}
}
