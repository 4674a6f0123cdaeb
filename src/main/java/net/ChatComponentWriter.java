/*
 * Reads the packet's item, copies it to the output, and hands that item object to the owner's
 * restoreItem.
 */
package net;

class ChatComponentWriter extends Logger2
{
	final ItemSlotHandler owner;
	
	ChatComponentWriter(final ItemSlotHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> owner.restoreItem((Slot3)ConnectionHelper2.passthrough(wrapper, PacketField.ITEM))));
	}
}
