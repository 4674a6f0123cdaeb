/*
 * Keeps only bit 0x2 of the flags byte and drops the two floats after it; for example, a flags
 * byte of 0x07 becomes 0x02.
 */
package net;

class FlagMaskWriter extends Logger2
{
	final PlayPacketProtocol owner;
	
	FlagMaskWriter(final PlayPacketProtocol owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final byte flags = (byte)(ByteUtil.byteValue((Byte)ConnectionHelper2.read(wrapper, PacketField.BYTE)) & 0x2);
			ConnectionHelper2.write(wrapper, PacketField.BYTE, ByteUtil.valueOf(flags));
			ConnectionHelper2.read(wrapper, PacketField.FLOAT);
			ConnectionHelper2.read(wrapper, PacketField.FLOAT);
		}));
	}
}
