package net;

/**
 * What the client knows of one player on the server's player list: the profile, the game mode, the
 * response time and the name shown, with the values the player list keeps beside them.
 */
public class PlayerInfo extends PlayerEntry {
    private Component gameType;
    private int responseTime;
    private ChatComponent displayName;
    private boolean onGround;
    private PlayerInventory inventory;
    private ResourceId statistics;
    private int airSupply;
    private long lastActiveTime;
    private int experienceLevel;
    private long timestamp;
    private long score;
    private int foodLevel;
    private int age;
    private long ticksAlive;

    public PlayerInfo(PlayerListData data) {
        super(PlayerListDataFields.getProfile(data));
        this.displayName = PlayerListDataFields.getDisplayName(data);
    }

    public void setGameType(Component gameType) {
        this.gameType = gameType;
    }

    /** The player's game mode. */
    public Component getConnection() {
        return this.gameType;
    }

    public void setResponseTime(int responseTime) {
        this.responseTime = responseTime;
    }

    public ChatComponent getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(ChatComponent displayName) {
        this.displayName = displayName;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public PlayerInventory getInventory() {
        return this.inventory;
    }

    public ResourceId getStatistics() {
        return this.statistics;
    }

    public int getAirSupply() {
        return this.airSupply;
    }

    public long getLastActiveTime() {
        return this.lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public int getExperienceLevel() {
        return this.experienceLevel;
    }

    public void setExperienceLevel(int experienceLevel) {
        this.experienceLevel = experienceLevel;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getScore() {
        return this.score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public int getAge() {
        return this.age;
    }

    public long getTicksAlive() {
        return this.ticksAlive;
    }
}
