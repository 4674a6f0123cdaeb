package net;

/** Who sees a team member's name tag or death message: everyone, or only some teams. */
public enum TeamColor implements BarColor {
    ALWAYS("ALWAYS"),
    HIDE_FOR_OTHER_TEAMS("HIDE_FOR_OTHER_TEAMS"),
    HIDE_FOR_OWN_TEAM("HIDE_FOR_OWN_TEAM");

    private final String internalName;

    TeamColor(String internalName) {
        this.internalName = internalName;
    }

    public String getInternalName() {
        return this.internalName;
    }

    /** The rule with that internal name, or null. */
    public static TeamColor byName(String name) {
        for (TeamColor rule : values()) {
            if (rule.internalName.equals(name)) {
                return rule;
            }
        }
        return null;
    }
}
