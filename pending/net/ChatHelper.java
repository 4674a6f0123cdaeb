package net;

public class ChatHelper {
    public static ArgumentSpec argument(String name, String description) {
        return ArgumentSpec.of(name, description);
    }

    public static TextComponent text(String text) {
        return new TextComponent(text);
    }

    public static TextComponent colored(String text, ChatColor color) {
        return new TextComponent(color + text);
    }
}
