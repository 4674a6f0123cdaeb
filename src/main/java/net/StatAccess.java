package net;

/** What kind of statistic an entry is. */
public class StatAccess {
    public static boolean isAchievement(BaseRegistryEntry stat) {
        return stat instanceof TableEntry;
    }
}
