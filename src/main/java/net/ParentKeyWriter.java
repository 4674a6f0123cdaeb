/*
 * Drops a leading string by mapping it to NOTHING, then maps a var-int.
 */
package net;

class ParentKeyWriter extends Logger2
{
	final ParentNode owner;
	
	ParentKeyWriter(final ParentNode owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.STRING, PacketField.NOTHING);
		this.map(PacketField.VAR_INT);
	}
}
