/*
 * Holds a DelegatingActionList. On each run, it increments the packet's COUNTER field at index 0,
 * but only when the value is already 2 or more: 2 becomes 3, while 1 stays 1.
 */
package net;

class DelegatingListener implements ExceptionLoggingCallback {

	final DelegatingActionList delegate;

	DelegatingListener(DelegatingActionList delagate) {
		this.delegate = delagate;
	}

	@Override
	public void run(Packet3 packet) throws Exception {
		// The read happens outside the try, so a failure there is thrown without passing through
		// wrapException.
		int counter = IntBoxing.unboxInt((Integer) PacketFieldAccess.readField(packet, PacketField.COUNTER, 0));
		try {
			if (counter >= 2) PacketFieldAccess.writeField(packet, PacketField.COUNTER, 0, IntBoxing.boxInt(counter + 1));
		} catch (Exception e) {
			throw wrapException(e);
		}
	}

	private static Exception wrapException(Exception e) {
		// Returns the same exception unchanged.
		return e;
	}

}
