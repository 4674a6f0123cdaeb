/*
 * Pass-through that resolves a text component for a sender and entity via CommandResolver.
 */
package net;

public class ProxyHelper {
    public static TextComponent resolve(CommandSender commandSender, TextComponent iChatBaseComponent, Entity7 entity) throws CommandException {
        return CommandResolver.resolve(commandSender, iChatBaseComponent, entity);
    }
}
