package net;

/**
 * The block entity of the block (BookshelfBlock) through which a player opens his own chest: it
 * keeps the chest last opened through it.
 */
public class TileEntityStorage extends BlockEntity {
	private EnderChestInventory inventory;

	public void setInventory(EnderChestInventory inventory) {
		this.inventory = inventory;
	}

	public EnderChestInventory getInventory() {
		return this.inventory;
	}
}
