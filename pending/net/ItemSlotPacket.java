/*
 * Writes a slot number into a Packet3, then a one-entry list holding an item built from the
 * captured itemId.
 */
package net;

import java.util.ArrayList;

class ItemSlotPacket implements Consumer2 {
	final int slot;
	final int itemId;
	final SplashPotionEffect owner;

	ItemSlotPacket(SplashPotionEffect par1, int par2, int par3) {
		this.owner = par1;
		this.slot = par2;
		this.itemId = par3;
	}

	@Override
	public void accept(Packet3 par1) throws Exception {
		ActionHelper.write(par1, PacketField.INT, IntegerUtils.valueOf(this.slot));
		ArrayList<ListEntry2> entries = new ArrayList<ListEntry2>();
		// Item id 373 with count 1; itemId goes into the short third field, so values beyond the
		// short range wrap.
		Slot3 item = new Slot3(373, (byte) 1, (short) this.itemId, null);
		ComponentDelegate.flushBuffer(item);
		ListUtil2.add(entries, new ListEntry2(5, Status.Slot, item));
		ActionHelper.write(par1, ListKey.ENTRIES, entries);
	}
}
