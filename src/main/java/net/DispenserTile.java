package net;

import java.util.Random;

/**
 * The dispenser's block entity: one row of the chest window's slots, from which a random filled
 * one is dispensed.
 */
public class DispenserTile extends InventoryBlockEntity {
	private final Random random = new Random();

	public DispenserTile() {
		super(9);
	}

	/**
	 * Puts the stack into the first empty slot and gives that slot; -1 when none is empty.
	 */
	public int addItemStack(ItemStack stack) {
		for (int i = 0; i < this.getSize(); ++i) {
			if (this.getItem(i) == null) {
				this.setItem(i, stack);
				return i;
			}
		}
		return -1;
	}

	/**
	 * A slot holding something, picked at random; -1 when all are empty.
	 */
	public int getDispenseSlot() {
		int slot = -1;
		int found = 0;
		for (int i = 0; i < this.getSize(); ++i) {
			if (this.getItem(i) != null && this.random.nextInt(++found) == 0) {
				slot = i;
			}
		}
		return slot;
	}
}
