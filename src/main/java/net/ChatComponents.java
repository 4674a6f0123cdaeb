/*
 * Appends a part to a line and returns what appendSibling returns.
 */
package net;

public class ChatComponents {
    public static TextComponent append(TextComponent line, ChatComponent part) {
        return line.appendSibling(part);
    }
}
