/*
 * Reads a var-int and writes it back as an int.
 */
package net;

class PairWriter extends Logger2
{
	final Renderable owner;
	
	PairWriter(final Renderable owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.VAR_INT, PacketField.INT);
	}
}
