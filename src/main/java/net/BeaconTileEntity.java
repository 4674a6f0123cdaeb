package net;

/**
 * The block entity of BeaconBlock: one slot, and whether the block sees the sky, looked at again
 * each time the block is told to refresh. The blocks of its base and the effects it gives are not
 * in the repo.
 */
public class BeaconTileEntity extends InventoryBlockEntity {
	private boolean active;

	public BeaconTileEntity() {
		super(1);
	}

	public void updateBeacon() {
		if (this.world != null) {
			this.active = this.world.canSeeSky(this.pos.moveUpOne());
			this.markDirty();
		}
	}

	public boolean isActive() {
		return this.active;
	}
}
