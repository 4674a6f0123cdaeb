/*
 * Maps a var-int, a UUID, three doubles and two bytes, then writes an empty METADATA_LIST after
 * them. The owner's tracker handler then runs for EntityKind.PLAYER using the var-int field.
 */
package net;

import java.util.ArrayList;

class PlayerInventoryReset extends Logger2
{
	final SlotResolver owner;
	
	PlayerInventoryReset(final SlotResolver owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.VAR_INT);
		this.map(PacketField.UUID);
		this.map(PacketField.DOUBLE);
		this.map(PacketField.DOUBLE);
		this.map(PacketField.DOUBLE);
		this.map(PacketField.BYTE);
		this.map(PacketField.BYTE);
		// A new list is created for each packet, so no two packets share one instance.
		this.create((Consumer2)(wrapper -> ConnectionHelper2.write(wrapper, BlockRegistry.METADATA_LIST, new ArrayList<>())));
		this.handler(SlotResolver.trackerHandler(owner, EntityKind.PLAYER, PacketField.VAR_INT));
	}
}
