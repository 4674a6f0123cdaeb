/*
 * Maps a var-int, a UUID and a var-int, then hands the packet to the owner's spawnHandler.
 */
package net;

class SlotAddWriter extends Logger2
{
	final MobSpawnRewriter owner;
	
	SlotAddWriter(final MobSpawnRewriter owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.VAR_INT);
		this.map(PacketField.UUID);
		this.map(PacketField.VAR_INT);
		this.handler(MobSpawnRewriter.spawnHandler(owner));
	}
}
