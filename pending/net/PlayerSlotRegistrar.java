/*
 * Maps a var-int, a UUID, three doubles, two bytes and a METADATA_LIST, then lets PacketUtil's
 * metadata handler process that list for ContainerOwner.PLAYER.
 */
package net;

class PlayerSlotRegistrar extends Logger2
{
	final PacketUtil owner;
	
	PlayerSlotRegistrar(final PacketUtil owner) {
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
		this.map(ListKey.METADATA_LIST);
		this.handler(PacketUtil.metadataHandler(owner, ListKey.METADATA_LIST, ContainerOwner.PLAYER));
	}
}
