package net;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

/**
 * The chat formatting codes: the sixteen colours in index order, the five styles and the reset. Each
 * stands for the chat library's code of the same name, and prints as its section-sign code.
 */
public enum ChatColor2 {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE,
    MAGIC, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

    private final ChatColor code = this.name().equals("MAGIC") ? ChatColor.MAGIC : ChatColor.valueOf(this.name());

    public String getName() {
        return this.code.getName();
    }

    public boolean isColor() {
        return this.ordinal() < 16;
    }

    public boolean isFormat() {
        return !this.isColor() && this != RESET;
    }

    public static ChatColor2[] colors() {
        return Arrays.copyOf(values(), 16);
    }

    /** The code at that index (the colours first), or null for an index outside them all. */
    public static ChatColor2 byIndex(int index) {
        return index >= 0 && index < values().length ? values()[index] : null;
    }

    /** The code with that name (case ignored), or null. */
    public static ChatColor2 byName(String name) {
        for (ChatColor2 color : values()) {
            if (color.getName().equalsIgnoreCase(name)) {
                return color;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.code.toString();
    }
}
