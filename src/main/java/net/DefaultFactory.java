/*
 * Builds a Slot3 from zero values and a null last argument, ignoring the context.
 */
package net;

public class DefaultFactory implements PacketMarker {
	public Slot3 createEmpty(Context2 context) {
		return new Slot3(0, (byte) 0, (short) 0, null);
	}
}
