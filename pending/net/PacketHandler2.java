package net;

/**
 * The client's play packet listener, as the packets that dispatch through PacketDispatcher name
 * it; it takes every packet the visitor takes.
 */
public interface PacketHandler2 extends PacketVisitor {
}
