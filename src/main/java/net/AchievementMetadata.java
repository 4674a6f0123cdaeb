package net;

/** Broadcast metadata: the player reached an achievement. */
public class AchievementMetadata extends StreamContext {
    private final TableEntry achievement;

    public AchievementMetadata(TableEntry achievement) {
        this.achievement = achievement;
    }
}
