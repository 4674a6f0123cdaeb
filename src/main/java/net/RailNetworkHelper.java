/*
 * Static forwarders onto RailNetworkNode that reshape and place a rail, or read its current state.
 */
package net;

public class RailNetworkHelper {
	public static RailNetworkNode resolve(RailNetworkNode node, boolean powered, boolean initialPlacement) {
		return node.place(powered, initialPlacement);
	}

	public static BlockState2 resolve(RailNetworkNode node) {
		return node.getState();
	}
}
