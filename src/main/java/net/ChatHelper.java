package net;

import net.md_5.bungee.api.ChatColor;

public class ChatHelper {
    public static ArgumentSpec argument(String name, String description) {
        return ArgumentSpec.of(name, description);
    }

    /**
     * The chat step of ProtocolState's registration. What it rewrites is not in the repo, so it
     * registers nothing.
     */
    public static void process(ProtocolState protocol) {
    }

    public static TextComponent text(String text) {
        return new TextComponent(text);
    }

    public static TextComponent colored(String text, ChatColor color) {
        return new TextComponent(color + text);
    }
}
