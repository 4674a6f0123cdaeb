/*
 * Keeps a var-int and four booleans and drops the four booleans that follow, so the packet leaves
 * with five fields instead of nine.
 */
package net;

class CounterResetWriter extends Logger2
{
	final CounterHolder owner;
	
	CounterResetWriter(final CounterHolder owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			ConnectionHelper2.passthrough(wrapper, PacketField.VAR_INT);
			ConnectionHelper2.passthrough(wrapper, PacketField.BOOLEAN);
			ConnectionHelper2.passthrough(wrapper, PacketField.BOOLEAN);
			ConnectionHelper2.passthrough(wrapper, PacketField.BOOLEAN);
			ConnectionHelper2.passthrough(wrapper, PacketField.BOOLEAN);
			// Reading without writing consumes a field, and all four trailing booleans must be
			// consumed so that none of them reach the output.
			ConnectionHelper2.read(wrapper, PacketField.BOOLEAN);
			ConnectionHelper2.read(wrapper, PacketField.BOOLEAN);
			ConnectionHelper2.read(wrapper, PacketField.BOOLEAN);
			ConnectionHelper2.read(wrapper, PacketField.BOOLEAN);
		}));
	}
}
