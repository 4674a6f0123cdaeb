package net;

import java.util.Collection;

/**
 * What the team accessors read and set on a team: its names, colour, prefix and suffix, members,
 * friendly-fire rules and visibility rules.
 */
public interface BossBar {
    void setName(String displayName);

    void setStyle(ChatColor2 color);

    void setSuffix(String suffix);

    void setTitle(String prefix);

    String getLabel();

    ChatColor2 getStyle();

    void setEnabled(boolean seeFriendlyInvisibles);

    String getKind();

    String getValue();

    void setVisible(boolean allowFriendlyFire);

    boolean isActive();

    String getText();

    void setColor(BarColor nameTagVisibility);

    void setBackground(BarColor deathMessageVisibility);

    boolean isEmpty();

    BarColor getColor();

    BarColor getBackground();

    Collection<String> getItems();

    int getCount();

    void setIndex(int flags);

    /** The name as the team shows it: prefix, name, suffix; the bare name when there is no team. */
    static String createWith(Team team, String name) {
        return team == null ? name : team.getKind() + name + team.getValue();
    }
}
