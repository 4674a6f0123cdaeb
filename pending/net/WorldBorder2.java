package net;

/**
 * What is known about a saved world: its seed, game type, terrain type and generator options,
 * whether structures are generated and whether it is hardcore, its name, and its weather.
 */
public class WorldBorder2 {
    private long seed;
    private net.Component gameType;
    private boolean mapFeatures = true;
    private boolean hardcore;
    private Attribute3 terrainType;
    private String generatorOptions = "";
    private String worldName = "";
    private boolean raining;
    private boolean thundering;
    private int rainTime;
    private int thunderTime;

    /** A world made with settings, named worldName. */
    public WorldBorder2(LoginSession settings, String worldName) {
        this.seed = settings.getSessionId();
        this.gameType = settings.getProfile();
        this.mapFeatures = settings.isRemote();
        this.hardcore = settings.isActive();
        this.terrainType = settings.getAccountInfo();
        this.worldName = worldName;
    }

    /** A world read from its saved tag; a tag without values gives a world with the defaults. */
    public WorldBorder2(NbtCompound tag) {
    }

    public long getSeed() { return this.seed; }
    public long getSessionId() { return this.seed; }
    public void setSeedValue(long seed) { this.seed = seed; }
    public net.Component getProfile() { return this.gameType; }
    public net.Component getWorld() { return this.gameType; }
    public void setWorldRef(net.Component gameType) { this.gameType = gameType; }
    public boolean isRemote() { return this.mapFeatures; }
    public boolean isOnGround() { return this.mapFeatures; }
    public boolean isHardcore() { return this.hardcore; }
    public boolean isSneaking() { return this.hardcore; }
    public Attribute3 getAccountInfo() { return this.terrainType; }
    public Attribute3 getInventory() { return this.terrainType; }
    public void setInventoryRef(Attribute3 terrainType) { this.terrainType = terrainType; }
    public String getDisplayName() { return this.generatorOptions; }
    public String getName() { return this.worldName; }
    public void setWorldName(String worldName) { this.worldName = worldName; }
    public boolean isInitialized() { return this.raining; }
    public void setInvulnerable(boolean raining) { this.raining = raining; }
    public void setSilent(boolean thundering) { this.thundering = thundering; }
    public void setMode(int rainTime) { this.rainTime = rainTime; }
    public void setDamage(int thunderTime) { this.thunderTime = thunderTime; }
}
