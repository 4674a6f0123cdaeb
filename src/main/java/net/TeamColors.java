package net;

import java.awt.Color;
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

    /**
     * A player's team colour: the first colour code in its display name (white when it has none
     * or the entity is not a player).
     */
    public static Color getTeamColor(Entity4 entity) {
        if (entity instanceof PlayerEntity) {
            String text = ChatTextHelper.getFormattedText(((PlayerEntity) entity).getDisplayName());
            for (int i = 0; i + 1 < text.length(); i++) {
                if (text.charAt(i) == net.md_5.bungee.api.ChatColor.COLOR_CHAR) {
                    net.md_5.bungee.api.ChatColor code = net.md_5.bungee.api.ChatColor.getByChar(text.charAt(i + 1));
                    if (code != null && code.getColor() != null) {
                        return code.getColor();
                    }
                }
            }
        }
        return Color.WHITE;
    }

    public static Color of(TrackedPlayer player) {
        return getTeamColor(player);
    }

    /** Whether the entity is a player on the local player's team. */
    public static boolean isTeammate(Entity4 entity) {
        PlayerEntity self = GameAccessor2.getInstance().player;
        if (!(entity instanceof PlayerEntity) || self == null || self.getTeam() == null) {
            return false;
        }
        return self.getTeam() == ((PlayerEntity) entity).getTeam();
    }
}
