package net;

/**
 * Listener that ignores every event.
 */
@SuppressWarnings("unused")
public class NoOpListener implements PacketMarker {

    public void handleEvent(Context2 context2, int i) {}

}
