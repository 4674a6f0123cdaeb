/*
 * Holds the settings of one saved world in plain fields: seed, game type, whether structures are
 * generated, hardcore, terrain type, generator options, name, weather, commands and difficulty,
 * plus a spawn point and many counters and flags. The settings constructor and setPalette both
 * copy from one LoginSession; the constructor also takes the generator options and the name. The
 * tag constructor leaves every field at its default. Several fields have two or more accessors
 * under different names that touch the same field, so a change made through one is seen through
 * the others.
 */
package net;

/**
 * What is known about a saved world: its seed, game type, terrain type and generator options,
 * whether structures are generated and whether it is hardcore, its name, and its weather.
 */
public class WorldBorder2 {
    /**
     * Set from the session id of the settings, and read back through getSeed or getSessionId.
     */
    private long seed;
    private net.Component gameType;
    /**
     * Starts true, but the settings constructor and setPalette both replace it with
     * settings.isRemote().
     */
    private boolean mapFeatures = true;
    private boolean hardcore;
    private Attribute3 terrainType;
    /**
     * Only the settings constructor sets this, from settings.getMessage(); setPalette leaves it
     * unchanged, and getDisplayName returns it.
     */
    private String generatorOptions = "";
    private String worldName = "";
    private boolean raining;
    private boolean thundering;
    private int rainTime;
    private int thunderTime;
    private boolean allowCommands;
    /**
     * Stays EASY until setDifficulty is called, because neither constructor sets it.
     */
    private Difficulty difficulty = Difficulty.EASY;
    /**
     * These counters, and the flags, longs and doubles on the next lines, start at zero or false
     * and are set by neither constructor; each is reached only through its own accessor below.
     */
    private int score, level, slot, ticks, light, maxAir, air, foodLevel, xp, cooldown, layer, count, brightness, frame;
    private boolean dead, visible, alive, paused, locked, hidden, enabled, burning, ready;
    private long time, experience, ticksExisted, timestamp, duration, nanos;
    private double motionX, motionY, motionZ, yaw, pitch, healthScale, range, scaleX, scaleY, scaleZ, speed, opacity;
    private ChunkProvider position;
    /** The world's spawn point; the client's spawn position handler sets it (WorldInfoAccess.setSpawn). */
    private GridPosition handler = new GridPosition(0, 64, 0);
    /**
     * Stays null until applyRenderer stores a tag; getRenderer and getDefaultRenderer both return
     * this same field.
     */
    private NbtCompound renderer;
    private Controller controller;
    private Path2 config;

    /** A world made with settings, named worldName. */
    public WorldBorder2(LoginSession settings, String worldName) {
        this.seed = settings.getSessionId();
        this.gameType = settings.getProfile();
        // The isRemote value of settings decides whether structures are generated, and its
        // isActive value decides whether the world is hardcore.
        this.mapFeatures = settings.isRemote();
        this.hardcore = settings.isActive();
        this.terrainType = settings.getAccountInfo();
        this.generatorOptions = settings.getMessage();
        // The name comes from the argument, not from settings, so one settings object can make
        // worlds with different names.
        this.worldName = worldName;
    }

    /** A world read from its saved tag; a tag without values gives a world with the defaults. */
    public WorldBorder2(NbtCompound tag) {
    }

    /**
     * Both getters read the same field, so they always agree.
     */
    public long getSeed() { return this.seed; }
    public long getSessionId() { return this.seed; }
    public void setSeedValue(long seed) { this.seed = seed; }
    /**
     * getProfile and getWorld both return the game type; setWorldRef and both setGameMode
     * overloads replace it.
     */
    public net.Component getProfile() { return this.gameType; }
    public net.Component getWorld() { return this.gameType; }
    public void setWorldRef(net.Component gameType) { this.gameType = gameType; }
    public boolean isRemote() { return this.mapFeatures; }
    public boolean isOnGround() { return this.mapFeatures; }
    /**
     * isHardcore and isSneaking both read the hardcore flag, which has no setter and changes only
     * through setPalette.
     */
    public boolean isHardcore() { return this.hardcore; }
    public boolean isSneaking() { return this.hardcore; }
    /**
     * getAccountInfo and getInventory both return the terrain type, which setInventoryRef
     * replaces.
     */
    public Attribute3 getAccountInfo() { return this.terrainType; }
    public Attribute3 getInventory() { return this.terrainType; }
    public void setInventoryRef(Attribute3 terrainType) { this.terrainType = terrainType; }
    /**
     * Returns the generator options string, not the world name; getName and getWorldName give the
     * name.
     */
    public String getDisplayName() { return this.generatorOptions; }
    public String getName() { return this.worldName; }
    public void setWorldName(String worldName) { this.worldName = worldName; }
    /**
     * isInitialized reads the raining flag that setInvulnerable writes.
     */
    public boolean isInitialized() { return this.raining; }
    public void setInvulnerable(boolean raining) { this.raining = raining; }
    public void setSilent(boolean thundering) { this.thundering = thundering; }
    public boolean isThundering() { return this.thundering; }
    public void setMode(int rainTime) { this.rainTime = rainTime; }
    public void setDamage(int thunderTime) { this.thunderTime = thunderTime; }
    public boolean isAllowCommands() { return this.allowCommands; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public Difficulty getDifficulty() { return this.difficulty; }
    /**
     * Looks the game type up by its numeric id through Component.getByID and stores whatever that
     * returns.
     */
    public void setGameMode(int id) { this.gameType = net.Component.getByID(id); }
    public void setGameMode(net.Component gameType) { this.gameType = gameType; }
    public String getWorldName() { return this.worldName; }
    /**
     * Reads the terrain type's JSON, so the terrain type must first be set by the settings
     * constructor, setPalette or setInventoryRef; after the tag constructor it is still null, and
     * this call throws NullPointerException.
     */
    public String getGeneratorName() { return this.terrainType.getJson(); }

    /** Takes the seed, game type, structures, hardcore and terrain type of settings, as the constructor does. */
    public void setPalette(LoginSession settings) {
        // Copies the same five values as the constructor, in the same order; the generator options
        // and the world name keep their current values.
        this.seed = settings.getSessionId();
        this.gameType = settings.getProfile();
        this.mapFeatures = settings.isRemote();
        this.hardcore = settings.isActive();
        this.terrainType = settings.getAccountInfo();
    }

    public int getScore() { return this.score; }
    public int getLevel() { return this.level; }
    public boolean isDead() { return this.dead; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setPosition(ChunkProvider position) { this.position = position; }
    public ChunkProvider getPositionValue() { return this.position; }
    public void setSlot(int slot) { this.slot = slot; }
    public boolean isAlive() { return this.alive; }
    public long getTime() { return this.time; }
    public void setTicks(int ticks) { this.ticks = ticks; }
    public double getMotionX() { return this.motionX; }
    public double getMotionY() { return this.motionY; }
    public double getMotionZ() { return this.motionZ; }
    public double getYaw() { return this.yaw; }
    public int getLight() { return this.light; }
    public int getMaxAir() { return this.maxAir; }
    public long getExperience() { return this.experience; }
    public double getPitch() { return this.pitch; }
    public double getHealthScale() { return this.healthScale; }
    public long getTicksExisted() { return this.ticksExisted; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public int getAir() { return this.air; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public void setXp(int xp) { this.xp = xp; }
    public boolean isPaused() { return this.paused; }
    public void setLocked(boolean locked) { this.locked = locked; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setBurning(boolean burning) { this.burning = burning; }
    /**
     * Returns the spawn point, which is (0, 64, 0) until setHandler replaces it.
     */
    public GridPosition getHandler() { return this.handler; }
    public void setHandler(GridPosition handler) { this.handler = handler; }
    public void setRange(double range) { this.range = range; }
    public void setScaleX(double scaleX) { this.scaleX = scaleX; }
    public void setScaleY(double scaleY) { this.scaleY = scaleY; }
    public void setScaleZ(double scaleZ) { this.scaleZ = scaleZ; }
    public void setSpeed(double speed) { this.speed = speed; }
    public void setCooldown(int cooldown) { this.cooldown = cooldown; }
    public void setLayer(int layer) { this.layer = layer; }
    public void setOpacity(double opacity) { this.opacity = opacity; }
    public boolean isReady() { return this.ready; }
    public long getDuration() { return this.duration; }
    public NbtCompound getRenderer() { return this.renderer; }
    /**
     * Stores the tag and returns it, so a caller can store and use it in one expression.
     */
    public NbtCompound applyRenderer(NbtCompound renderer) { this.renderer = renderer; return renderer; }
    public NbtCompound getDefaultRenderer() { return this.renderer; }
    public int getCount() { return this.count; }
    public int getBrightness() { return this.brightness; }
    public int getFrame() { return this.frame; }
    public Controller getController() { return this.controller; }
    public void setConfig(Path2 config) { this.config = config; }
    public long getNanos() { return this.nanos; }
}
