/*
 * Callback that writes a short 0 under DataKey.M, then clears M and l, then reads DataKey.O
 * without using the result.
 */
package net;

class StatePacketWriter implements ExceptionLoggingCallback {

	StatePacketWriter(PacketMapping owner) {
		this.owner = owner;
	}

	final PacketMapping owner;

	@Override
	public void run(Packet3 stream) throws Exception {
		ConnectionHelper2.set(stream, DataKey.M, ShortUtil.boxShort((short) 0));
		ConnectionHelper2.clear(stream, DataKey.M);
		ConnectionHelper2.clear(stream, DataKey.l);
		ConnectionHelper2.get(stream, DataKey.O);
	}
}
