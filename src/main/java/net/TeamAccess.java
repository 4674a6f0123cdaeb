package net;

/** Sets what the server tells the client about a team (Team keeps them under its BossBar names). */
public class TeamAccess {
    public static void setDisplayName(Team team, String displayName) { team.setName(displayName); }

    public static void setPrefix(Team team, String prefix) { team.setTitle(prefix); }

    public static void setSuffix(Team team, String suffix) { team.setSuffix(suffix); }

    public static void setVisibility(Team team, BarColor nameTagVisibility) { team.setColor(nameTagVisibility); }

    public static void setFriendlyFlags(Team team, int flags) { team.setIndex(flags); }

    public static void setColor(Team team, ChatColor2 color) { team.setStyle(color); }
}
