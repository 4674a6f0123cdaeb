package net;

/** A player's profile as the profile service answers it: its texts, its counts and its times (the last in milliseconds). */
public class Profile {
    private final String primaryText;
    private final int primaryNumber;
    private final String secondaryText;
    private final Integer firstCount;
    private final Integer secondCount;
    private final Integer thirdCount;
    private final Long firstLong;
    private final Long secondLong;
    private final Long lastMillis;

    public Profile(String primaryText, int primaryNumber, String secondaryText, Integer firstCount, Integer secondCount, Integer thirdCount,
            Long firstLong, Long secondLong, Long lastMillis) {
        this.primaryText = primaryText;
        this.primaryNumber = primaryNumber;
        this.secondaryText = secondaryText;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.lastMillis = lastMillis;
    }
}
