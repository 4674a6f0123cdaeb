package net;

/**
 * A tile entity the world ticks. A still block entity sits fully in place: its progress is 1, its
 * offsets 0 and its facing UP; moving ones (pistons) override these.
 */
public class BlockEntity extends TileEntity {
	private static boolean initialised;

	/**
	 * Marks the block entity types as set up; the types register themselves when first loaded.
	 */
	public static void init() {
		initialised = true;
	}

	/**
	 * Called once a tick by the world while the entity is loaded.
	 */
	public void update() {
	}

	/**
	 * Ends at once what the entity is in the middle of and takes it out of the world (MovingPistonBlock
	 * calls it when its block is removed, in place of removing the entity).
	 */
	public void tickEntity() {
	}

	public boolean isAlive() {
		return !this.invalid;
	}

	public BlockPos getPosition() {
		return this.pos instanceof BlockPos ? (BlockPos)this.pos : new BlockPos(this.pos);
	}

	/**
	 * The state of the block this entity belongs to.
	 */
	public BlockState2 getState() {
		return this.world == null ? null : this.world.getBlockState(this.pos);
	}

	/**
	 * The kind of window the entity opens: the key of its block ("" while it stands in no world).
	 */
	public String getLabel() {
		BlockState2 state = this.getState();
		return state == null ? "" : state.getBlock().getUnlocalizedKey();
	}

	public BlockState2 getEntityData() {
		return this.getState();
	}

	public Direction getSpawnPos() {
		return Direction.UP;
	}

	public float getPartialHealth(float partialTicks) {
		return 1.0F;
	}

	public float getScale(float partialTicks) {
		return 0.0F;
	}

	public float getYawAngle(float partialTicks) {
		return 0.0F;
	}

	public float getPitchAngle(float partialTicks) {
		return 0.0F;
	}

	public boolean isSneaking() {
		return false;
	}

	/**
	 * Whether the entity still stands at pos in the given world and the block there is still its own.
	 */
	public boolean tryAccess(World world, GridPosition pos) {
		return !this.invalid && this.world == world && pos.equals(this.pos) && world.getTileEntity(pos) == this;
	}
}
