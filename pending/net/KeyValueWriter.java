/*
 * Maps two strings: the first through KeyProvider.keyRewriter, the second as it is.
 */
package net;

class KeyValueWriter extends Logger2
{
	final KeyProvider owner;
	
	KeyValueWriter(final KeyProvider owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.STRING, KeyProvider.keyRewriter);
		this.map(PacketField.STRING);
	}
}
