/*
 * Packet carrying one DataKind: read and write move it through PacketIO's enum encoding, and
 * handleMessage passes the packet to PacketDispatcher2.
 */
package net;

import java.io.IOException;

public class DataPacket2 implements BufferSerializer<PacketListener2> {

	private DataKind data;
	
	/**
	 * Leaves data null until read fills it.
	 */
	public DataPacket2() {
	}

	public DataPacket2(DataKind data) {
		this.data = data;
	}

	@Override
	public void read(PacketBuffer buf) throws IOException {
		this.data = (DataKind) PacketIO.readEnum(buf, DataKind.class);
	}

	@Override
	public void write(PacketBuffer buf) throws IOException {
		PacketIO.writeEnum(buf, this.data);

	}

	@Override
	public void handleMessage(PacketListener2 handler) {
		PacketDispatcher2.handle(handler, this);
	}

	public DataKind getData() {
		return this.data;
	}
}
