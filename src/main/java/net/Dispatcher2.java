/*
 * Contract for dispatching a packet against a Registry4 subtype with two flags.
 */
package net;

public interface Dispatcher2 {
  void dispatch(Packet3 packet, Class<? extends Registry4> type, boolean first, boolean second) throws Exception;
}
