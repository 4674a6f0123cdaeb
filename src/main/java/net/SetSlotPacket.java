/*
 * A packet carrying a window id and an item stack. write sends the id as a short and then the
 * stack as NBT, and read reads them back in the same order. handleMessage passes the packet to
 * PacketDispatcher.
 */
package net;

import java.io.IOException;

public class SetSlotPacket implements BufferSerializer<PacketListener2> {

	private int windowId;
	private ItemStack item;

	/**
	 * This no-argument form leaves the fields empty until read fills them.
	 */
	public SetSlotPacket() {
	}

	public SetSlotPacket(int windowId, ItemStack item) {
		this.windowId = windowId;
		// A null item stays null; otherwise the packet stores what ItemStackUtil.copy returns for
		// it.
		this.item = item != null ? ItemStackUtil.copy(item) : null;
	}

	@Override
	public void handleMessage(PacketListener2 handler) {
		PacketDispatcher.dispatch(handler, this);
	}

	@Override
	public void read(PacketBuffer buffer) throws IOException {
		// The order of these reads must match the order of the writes in write.
		windowId = PacketBufferHelper.readShort(buffer);
		item = PacketBufferHelper.readNbt(buffer);
	}

	@Override
	public void write(PacketBuffer buffer) throws IOException {
		PacketBufferHelper.writeShort(buffer, windowId);
		PacketBufferHelper.writeNbt(buffer, item);
	}

	public int getWindowId() {
		return windowId;
	}

	public ItemStack getItem() {
		return item;
	}

}
