package net;

/** The running client as the integrated server reaches it, for the client's chat commands. */
public class ClientContext {
    public static Client current() {
        return Client.getInstance();
    }

    public static CommandRegistry getCommands(Client client) {
        return client.getCommands();
    }
}
