/*
 * Replaces a UUID sent as an int array with its standard hyphenated string form, in 8-4-4-4-12 hex
 * groups, at the same position.
 */
package net;

import java.util.UUID;

class UuidStringWriter extends Logger2
{
	final PlayPacketProtocol owner;
	
	UuidStringWriter(final PlayPacketProtocol owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final UUID uuid = (UUID)ConnectionHelper2.read(wrapper, PacketField.UUID_INT_ARRAY);
			ConnectionHelper2.write(wrapper, PacketField.STRING, uuid.toString());
		}));
	}
}
