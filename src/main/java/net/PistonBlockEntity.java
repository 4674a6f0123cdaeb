package net;

/**
 * The tile entity of a block a piston is moving: the state being moved, the way it moves,
 * whether the piston is pushing (extending) or pulling, and whether the piston's head is drawn
 * with it. Each tick it moves half a block on; once it has arrived it puts the moved state in
 * place and goes. Its block removed before (MovingPistonBlock drops the moved block), it just goes.
 */
public class PistonBlockEntity extends BlockEntity {
	private final BlockState2 pistonState;
	private final Direction facing;
	private final boolean extending;
	private final boolean shouldHeadBeRendered;
	private float progress;
	private float lastProgress;

	public PistonBlockEntity(BlockState2 pistonState, Direction facing, boolean extending, boolean shouldHeadBeRendered) {
		this.pistonState = pistonState;
		this.facing = facing;
		this.extending = extending;
		this.shouldHeadBeRendered = shouldHeadBeRendered;
	}

	@Override
	public BlockState2 getEntityData() {
		return this.pistonState;
	}

	@Override
	public Direction getSpawnPos() {
		return this.facing;
	}

	@Override
	public boolean isAlive() {
		return this.extending;
	}

	@Override
	public boolean isSneaking() {
		return this.shouldHeadBeRendered;
	}

	/**
	 * How far the move has come, from 0 to 1, between the last tick and this one.
	 */
	@Override
	public float getPartialHealth(float partialTicks) {
		return Math.min(1.0F, this.lastProgress + (this.progress - this.lastProgress) * partialTicks);
	}

	@Override
	public float getScale(float partialTicks) {
		return this.offset(partialTicks) * this.facing.getCount();
	}

	@Override
	public float getYawAngle(float partialTicks) {
		return this.offset(partialTicks) * this.facing.getDamage();
	}

	@Override
	public float getPitchAngle(float partialTicks) {
		return this.offset(partialTicks) * this.facing.getMaxDamage();
	}

	private float offset(float partialTicks) {
		float done = this.getPartialHealth(partialTicks);
		return this.extending ? done - 1.0F : 1.0F - done;
	}

	@Override
	public void update() {
		this.lastProgress = this.progress;
		if (this.lastProgress >= 1.0F) {
			this.tickEntity();
			if (this.world != null) {
				this.world.setBlockState(this.pos, this.pistonState, 3);
			}
		} else {
			this.progress = Math.min(1.0F, this.progress + 0.5F);
		}
	}

	@Override
	public void tickEntity() {
		this.lastProgress = this.progress = 1.0F;
		if (this.world != null) {
			this.world.removeTileEntity(this.pos);
			this.invalidate();
		}
	}
}
