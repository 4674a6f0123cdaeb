package net;

/**
 * Posted for each block box the local player may collide with. A subscriber may cancel it (the
 * player then passes through).
 */
public class BlockCollisionEvent implements Cancellable {
	private final Block block;
	private final GridPosition pos;
	private BoundingBox3 boundingBox;
	private boolean cancelled;

	public BlockCollisionEvent(Block block, GridPosition pos, BoundingBox3 boundingBox) {
		this.block = block;
		this.pos = pos;
		this.boundingBox = boundingBox;
	}

	public Block getBlock() {
		return this.block;
	}

	public GridPosition getPos() {
		return this.pos;
	}

	public BoundingBox3 getBoundingBox() {
		return this.boundingBox;
	}

	@Override
	public boolean isCancelled() {
		return this.cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
