/*
 * Forwards a game rule's boolean lookup by name to the rules object.
 */
package net;

public class ServerCommandHandler {
    public static boolean getBoolean(GameRules rules, String name) { return rules.getBoolean(name); }
}
