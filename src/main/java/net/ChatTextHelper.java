/*
 * Each forwarder calls the ChatComponent method of the same name. getFormattedText and
 * formattedText make the same call, and the two append helpers drop the component that the append
 * returns.
 */
package net;

/**
 * Static forwarders to ChatComponent. getTextCache strips the formatting codes from a text.
 */
public class ChatTextHelper {
    public static Style getStyle(ChatComponent component) { return component.getStyle(); }
    public static String getText(ChatComponent component) { return component.getText(); }
    public static String getUnformattedText(ChatComponent component) { return component.getUnformattedText(); }
    public static String getFormattedText(ChatComponent component) { return component.getFormattedText(); }
    public static String formattedText(ChatComponent component) { return component.getFormattedText(); }
    public static void appendText(ChatComponent component, String text) { component.appendText(text); }
    public static void appendSibling(ChatComponent component, ChatComponent sibling) { component.appendSibling(sibling); }

    /**
     * Null passes through as null; any other text goes to the chat library's ChatColor.stripColor,
     * which removes the section-sign formatting codes.
     */
    public static String getTextCache(String text) {
        return text == null ? null : net.md_5.bungee.api.ChatColor.stripColor(text);
    }
}
