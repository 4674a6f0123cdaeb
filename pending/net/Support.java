/*
 * Registers the packet handlers on a clientbound play protocol by delegating to PacketHandlers.
 */
package net;

public class Support {

	public static void process(PlayClientboundProtocol protocol) {
		PacketHandlers.registerHandlers(protocol);
	}
}
