package net.braremex;

/**
 * Receives the events of the request channel; each handler does nothing until a subclass takes it.
 */
public class EventDispatcher {
    public void handleChatEvent(ChatEvent2 event) {
    }

    public void handleWorldEvent(WorldEvent event) {
    }

    public void handlePlayerEvent(PlayerEvent event) {
    }

    public void handleServerEvent(ServerEvent event) {
    }
}
