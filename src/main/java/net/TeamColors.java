package net;

import java.util.ArrayList;
import java.util.Collection;

public class TeamColors {
    public static Collection<String> listNames() {
        Collection<String> names = new ArrayList<>();
        for (TeamColor value : TeamColor.values()) {
            names.add(value.getInternalName());
        }
        return names;
    }

    /** The rule with that name, or null. */
    public static TeamColor parse(String name) {
        for (TeamColor value : TeamColor.values()) {
            if (value.getInternalName().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }

    public static int colorIndex(ChatColor2 color) {
        return ComponentHelper2.fromInt(color);
    }
}
