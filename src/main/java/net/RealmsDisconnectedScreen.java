package net;

/** The disconnected screen of the realms part; it leads back to the realms screen. */
public class RealmsDisconnectedScreen extends DisconnectedScreen {
    public RealmsDisconnectedScreen(BaseScreen parent, String title, ChatComponent reason) {
        super(parent, title, reason);
    }
}
