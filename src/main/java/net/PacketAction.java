/*
 * Single-method callback that handles a Packet3 and may throw any exception.
 */
package net;

@FunctionalInterface
public interface PacketAction
{
	void handle(Packet3 packet) throws Exception;
}
