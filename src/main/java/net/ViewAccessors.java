/*
 * Static forwarders: one sets a text component's style, one appends a sibling chat component.
 */
package net;

public class ViewAccessors {
    public static TextComponent resolveByOption(TextComponent component, Style style) {
        return component.setStyle(style);
    }

    public static ChatComponent append(ChatComponent component, ChatComponent sibling) {
        return component.appendSibling(sibling);
    }
}
