package net;

import java.util.Collection;
import java.util.LinkedHashSet;

/** A team of a scoreboard: its entries and the way its members' names and fights are shown. */
public class Team implements BossBar {
    private final String name;
    private final Collection<String> members = new LinkedHashSet<>();
    private String displayName;
    private String prefix = "";
    private String suffix = "";
    private ChatColor2 color = ChatColor2.RESET;
    private boolean allowFriendlyFire = true;
    private boolean seeFriendlyInvisibles = true;
    private BarColor nameTagVisibility = TeamColor.ALWAYS;
    private BarColor deathMessageVisibility = TeamColor.ALWAYS;

    public Team(String name) {
        this.name = name;
        this.displayName = name;
    }

    @Override
    public String getText() {
        return this.name;
    }

    @Override
    public String getLabel() {
        return this.displayName;
    }

    @Override
    public void setName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public Collection<String> getItems() {
        return this.members;
    }

    @Override
    public String getKind() {
        return this.prefix;
    }

    @Override
    public void setTitle(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String getValue() {
        return this.suffix;
    }

    @Override
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public ChatColor2 getStyle() {
        return this.color;
    }

    @Override
    public void setStyle(ChatColor2 color) {
        this.color = color;
    }

    @Override
    public boolean isActive() {
        return this.allowFriendlyFire;
    }

    @Override
    public void setVisible(boolean allowFriendlyFire) {
        this.allowFriendlyFire = allowFriendlyFire;
    }

    @Override
    public boolean isEmpty() {
        return this.seeFriendlyInvisibles;
    }

    @Override
    public void setEnabled(boolean seeFriendlyInvisibles) {
        this.seeFriendlyInvisibles = seeFriendlyInvisibles;
    }

    @Override
    public BarColor getColor() {
        return this.nameTagVisibility;
    }

    @Override
    public void setColor(BarColor nameTagVisibility) {
        this.nameTagVisibility = nameTagVisibility;
    }

    @Override
    public BarColor getBackground() {
        return this.deathMessageVisibility;
    }

    @Override
    public void setBackground(BarColor deathMessageVisibility) {
        this.deathMessageVisibility = deathMessageVisibility;
    }

    /** Bit 0: friendly fire allowed; bit 1: invisible teammates seen. */
    @Override
    public int getCount() {
        return (this.allowFriendlyFire ? 1 : 0) | (this.seeFriendlyInvisibles ? 2 : 0);
    }

    @Override
    public void setIndex(int flags) {
        this.allowFriendlyFire = (flags & 1) != 0;
        this.seeFriendlyInvisibles = (flags & 2) != 0;
    }
}
