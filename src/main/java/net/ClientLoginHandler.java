package net;

/**
 * The client's listener while it logs in to a remote server. A server that asks for encryption
 * wants a signed-in session, and this client has no sign-in: it leaves. Once the connection
 * closes, the reason is shown over the screen the join started from.
 */
public class ClientLoginHandler implements PacketListener3 {
    private final GameClient client;
    private final BaseScreen parent;
    private final Channel2 connection;

    public ClientLoginHandler(GameClient client, BaseScreen parent, Channel2 connection) {
        this.client = client;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public void handleEncryptionRequest(KeyExchangePacket packet) {
        this.connection.close(new TextComponent("This server needs a signed-in session, which this client cannot give"));
    }

    @Override
    public void onDisconnect(ChatComponent reason) {
        this.client.addScheduledTask(() -> this.client.setScreen(new DisconnectedScreen(this.parent, "Disconnected", reason)));
    }
}
