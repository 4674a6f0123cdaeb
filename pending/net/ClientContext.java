package net;

/** The running client as the integrated server reaches it, for the client's chat commands. */
public class ClientContext {
    public static CommandSender current() {
        return CommandSender.getInstance();
    }

    public static CommandRegistry getCommands(CommandSender client) {
        return client.getCommands();
    }
}
