package net;

import java.util.Collections;
import java.util.List;

/**
 * Reads command arguments that pick their targets by a selector rather than by name. The repo
 * names no selector form, so no argument reads as one: every lookup finds nothing and the callers
 * fall back to the player name or UUID they were given.
 */
public class CommandResolver {
    public static ServerPlayer node(CommandSender sender, String name) {
        return null;
    }

    public static Entity4 nodeAs(CommandSender sender, String name, Class expected) {
        return null;
    }

    public static boolean valid(String name) {
        return false;
    }

    public static List all(CommandSender sender, String namespace, Class type) {
        return Collections.emptyList();
    }

    public static ChatComponent ref(CommandSender sender, String namespace) {
        return null;
    }

    public static boolean blank(String name) {
        return false;
    }

    public static TextComponent resolve(CommandSender sender, TextComponent component, Entity7 entity) {
        return component;
    }
}
