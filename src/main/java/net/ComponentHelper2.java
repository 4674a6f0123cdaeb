package net;

import java.util.ArrayList;
import java.util.Collection;

public class ComponentHelper2 {
    /** The names of the colours (with reset) and/or of the styles. */
    public static Collection<String> listOf(boolean colors, boolean formats) {
        Collection<String> names = new ArrayList<>();
        for (ChatColor2 color : ChatColor2.values()) {
            if (color.isFormat() ? formats : colors) {
                names.add(color.getName());
            }
        }
        return names;
    }

    public static ChatColor2 parse(String name) {
        return ChatColor2.byName(name);
    }

    /** True for a style code (bold, italic...), which a team cannot take as its colour. */
    public static boolean isValid(ChatColor2 color) {
        return color.isFormat();
    }

    public static String getText(ChatColor2 color) {
        return color.getName();
    }

    /** The colour's index, or -1 for a style or the reset. */
    public static int fromInt(ChatColor2 color) {
        return color.isColor() ? color.ordinal() : -1;
    }
}
