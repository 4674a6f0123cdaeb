/*
 * Mob goal that may start only while the mob is online and not paused, and otherwise defers to
 * MobGoal for its movement. Both start and every tick switch the DoorSet flag off on the mob's
 * stream state. Each tick mutes the mob only while it is at the target and not paused, and reset
 * clears the mute.
 */
package net;

public class MobBreakDoorGoal extends MobGoal {
	private final MobEntity mob;

	public MobBreakDoorGoal(MobEntity entityLivingIn, double speedIn) {
		super(entityLivingIn, speedIn, 8);
		this.mob = entityLivingIn;
	}

	@Override
	public boolean canStart() {
		return StreamFlags.isOnline(mob) && !StreamFlags.isPaused(mob)  && super.canStart();
	}

	@Override
	public boolean canContinue() {
		return super.canContinue();
	}

	@Override
	public void start() {
		super.start();
		
		StreamState state = StreamFlags.getStream(mob);
		
		DoorSet.setActive(state, false);
	}

	@Override
	public void reset() {
		super.reset();
		StreamFlags.setMuted(mob, false);
	}

	@Override
	public void tick() {
		super.tick();
		StreamState state = StreamFlags.getStream(mob);
		
		DoorSet.setActive(state, false);
		
		// When the mob is at the target but paused, neither branch runs, so the mute flag keeps
		// its last value.
		if (!isAtTarget()) {
			StreamFlags.setMuted(mob, false);
		} else if (!StreamFlags.isPaused(mob)) {
			StreamFlags.setMuted(mob, true);
		}
	}

	// Accepts an unused container, any seat block, or a door block that is not its head half
	@Override
	protected boolean isTargetBlock(World worldIn, GridPosition pos) {
		// A candidate fails at once unless the world reports the offset position as locked, before
		// the block at pos is even read.
		if (!WorldFacade.isLocked(worldIn, BlockPosUtil.offset(pos))) {
			return false;
		}
		
		BlockState2 state = WorldFacade.getChunkData(worldIn, pos);
		
		Block block = BlockStateUtil3.getBlock(state);

		if (block == Blocks.CONTAINER) {
			BlockEntity blockEntity = WorldFacade.getRecord(worldIn, pos);
			// A useCount of zero or below passes; any other block entity type at a container
			// position fails.
			return blockEntity instanceof Door && ((Door) blockEntity).useCount < 1;
		}

		if (block == Blocks.SEAT) {
			return true;
		}

		return block == Blocks.DOOR && BlockStateUtil3.getValue(state, BlockProperties.HALF) != DoorHalf.HEAD;
	}
}
