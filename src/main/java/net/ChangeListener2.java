/*
 * Callback contract that receives a Cursor whenever slot item stacks, slot counts or a received
 * SlotContainer packet change.
 */
package net;

import java.util.List;

public interface ChangeListener2 {
	void onBlocksChanged(final Cursor p0, final List<ItemStack> p1);

	void onBlockChanged(final Cursor p0, final int p1, final ItemStack p2);

	void onBlockCountChanged(final Cursor p0, final int p1, final int p2);

	void onPacketReceived(final Cursor p0, final SlotContainer p1);
}
