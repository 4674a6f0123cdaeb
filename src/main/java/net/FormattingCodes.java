/*
 * Turns a chat component into its unformatted text and then removes section-sign colour and style
 * codes with BungeeCord's ChatColor.stripColor.
 */
package net;

import net.md_5.bungee.api.ChatColor;

public class FormattingCodes {
    public static String stripFormatting(ChatComponent text) {
        return ChatColor.stripColor(ChatTextHelper.getUnformattedText(text));
    }
}
