/*
 * Maps two var-ints, then removes the boolean that follows by mapping it to NOTHING.
 */
package net;

class EntityMetaWriter extends Logger2
{
	final ItemSlotHandler owner;
	
	EntityMetaWriter(final ItemSlotHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.VAR_INT);
		this.map(PacketField.VAR_INT);
		this.map(PacketField.BOOLEAN, PacketField.NOTHING);
	}
}
