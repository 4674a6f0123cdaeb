package net;

import net.md_5.bungee.api.ChatColor;

/** Text with its colour and style codes taken out, for players who turned chat colours off. */
public class ComponentFormatter {
    public static String format(String text) { return ChatColor.stripColor(text); }
}
