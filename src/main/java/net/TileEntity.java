package net;

/**
 * Extra data kept at one block position of a world: the world and position it belongs to and
 * whether it has been taken out of the world.
 */
public abstract class TileEntity {
	protected World world;
	protected GridPosition pos = GridPosition.ORIGIN;
	protected boolean invalid;

	public World getWorld() {
		return this.world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public GridPosition getPos() {
		return this.pos;
	}

	public void setPos(GridPosition pos) {
		this.pos = pos;
	}

	public boolean isInvalid() {
		return this.invalid;
	}

	public void invalidate() {
		this.invalid = true;
	}

	/** The packet that brings players' copies of this block entity up to date; a block entity with nothing to send has none. */
	public BufferSerializer getUpdatePacket() {
		return null;
	}

	public void validate() {
		this.invalid = false;
	}

	/**
	 * Tells the chunk it stands in that it has changed and needs saving.
	 */
	public void markDirty() {
		if (this.world != null && this.world.isBlockLoaded(this.pos)) {
			this.world.getChunkFromBlockCoords(this.pos).setChunkModified();
		}
	}

	/**
	 * A block event sent to this entity; true when it took it.
	 */
	public boolean receiveClientEvent(int id, int type) {
		return false;
	}

	public void writeToNBT(NbtCompound tag) {
		tag.setInt("x", this.pos.getX());
		tag.setInt("y", this.pos.getY());
		tag.setInt("z", this.pos.getZ());
	}

	public void readFromNBT(NbtCompound tag) {
		this.pos = new GridPosition(tag.getInt("x"), tag.getInt("y"), tag.getInt("z"));
	}
}
