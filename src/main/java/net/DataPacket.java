/*
 * Packet carrying one GridPosition: read and write move it through PacketBufferHelper, and handle
 * passes the packet to VisitorDispatch for the visitor.
 */
package net;

import java.io.IOException;

public class DataPacket implements BufferSerializer<PacketVisitor> {

	private GridPosition value;

	public DataPacket(GridPosition value) {
		this.value = value;
	}

	/**
	 * Leaves value null until read fills it from a buffer.
	 */
	public DataPacket() {
	}

	@Override
	public void read(PacketBuffer object) throws IOException {
		value = PacketBufferHelper.getRegistry(object);
	}

	@Override
	public void write(PacketBuffer object) throws IOException {
		PacketBufferHelper.setRegistry(object, value);
	}

	@Override
	public void handle(PacketVisitor object) {
		VisitorDispatch.acceptDataPacket(object, this);
	}

	public GridPosition getValue() {
		return this.value;
	}

}
