package net;

public class CommandFeedback {
    public static void sendFeedback(CommandSender sender, ChatComponent message) {
        sender.sendMessage(message);
    }
    public static void sendFeedback(CommandSender sender, BlockFlag type, int amount) {
        sender.handleUse(type, amount);
    }
}
