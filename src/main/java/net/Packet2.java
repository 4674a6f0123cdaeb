package net;

/**
 * What every packet listener does: learn that its connection closed, with the reason.
 */
public interface Packet2 {
    void onDisconnect(ChatComponent reason);
}
