/*
 * Exposes reads and writes on a WorldBorder2 as static one-line forwards, each taking the state as
 * its first argument and returning whatever the state returns. Several delegates near the end read
 * another getter rather than one matching their own name, so two or three delegate names can
 * return the same value; changing one getter on WorldBorder2 changes every delegate routed to it.
 * The class also holds a static cachedName that is reached through its setter and getter.
 */
package net;

public class HsDelegates {
    private static String cachedName;

    static { if (getCachedName() != null) { setCachedName(""); } }

    /**
     * Each delegate evaluates the state once and returns its value directly, so a null state fails
     * with NullPointerException at the call.
     */
    public static int getScore(WorldBorder2 state) {
        return state.getScore();
    }

    public static int getLevel(WorldBorder2 state) {
        return state.getLevel();
    }

    /**
     * getWorldType further down reads this same getInventory method, so both delegates return the
     * same Attribute3.
     */
    public static Attribute3 getInventory(WorldBorder2 state) {
        return state.getInventory();
    }

    public static boolean isSneaking(WorldBorder2 state) {
        return state.isSneaking();
    }

    /**
     * getGeneratorOptions reads this same getDisplayName method, so both return the display name.
     */
    public static String getDisplayName(WorldBorder2 state) {
        return state.getDisplayName();
    }

    public static boolean isOnGround(WorldBorder2 state) {
        return state.isOnGround();
    }

    public static boolean isDead(WorldBorder2 state) {
        return state.isDead();
    }

    public static void setVisible(WorldBorder2 state, boolean value) {
        state.setVisible(value);
    }

    /**
     * Pairs with getPositionValue; both pass a ChunkProvider to or from the state.
     */
    public static void setPosition(WorldBorder2 state, ChunkProvider position) {
        state.setPosition(position);
    }

    public static ChunkProvider getPositionValue(WorldBorder2 state) {
        return state.getPositionValue();
    }

    public static void setSlot(WorldBorder2 state, int value) {
        state.setSlot(value);
    }

    public static void setMode(WorldBorder2 state, int value) {
        state.setMode(value);
    }

    public static void setDamage(WorldBorder2 state, int value) {
        state.setDamage(value);
    }

    public static void setInvulnerable(WorldBorder2 state, boolean value) {
        state.setInvulnerable(value);
    }

    public static void setSilent(WorldBorder2 state, boolean value) {
        state.setSilent(value);
    }

    /**
     * getWorldName calls this same getName method.
     */
    public static String getName(WorldBorder2 state) {
        return state.getName();
    }

    public static long getSeed(WorldBorder2 state) {
        return state.getSeed();
    }

    /**
     * getGameType and getGameMode both read this method as well, so all three return the Component
     * from state.getWorld().
     */
    public static Component getWorld(WorldBorder2 state) {
        return state.getWorld();
    }

    public static boolean isAlive(WorldBorder2 state) {
        return state.isAlive();
    }

    public static long getTime(WorldBorder2 state) {
        return state.getTime();
    }

    public static void setTicks(WorldBorder2 state, int value) {
        state.setTicks(value);
    }

    /**
     * Writes an Attribute3, the type that getInventory and getWorldType read back.
     */
    public static void setInventoryRef(WorldBorder2 state, Attribute3 inventory) {
        state.setInventoryRef(inventory);
    }

    public static double getMotionX(WorldBorder2 state) {
        return state.getMotionX();
    }

    public static double getMotionY(WorldBorder2 state) {
        return state.getMotionY();
    }

    public static double getMotionZ(WorldBorder2 state) {
        return state.getMotionZ();
    }

    public static double getYaw(WorldBorder2 state) {
        return state.getYaw();
    }

    public static int getLight(WorldBorder2 state) {
        return state.getLight();
    }

    public static int getMaxAir(WorldBorder2 state) {
        return state.getMaxAir();
    }

    public static long getExperience(WorldBorder2 state) {
        return state.getExperience();
    }

    public static double getPitch(WorldBorder2 state) {
        return state.getPitch();
    }

    public static double getHealthScale(WorldBorder2 state) {
        return state.getHealthScale();
    }

    public static long getTicksExisted(WorldBorder2 state) {
        return state.getTicksExisted();
    }

    public static void setTimestamp(WorldBorder2 state, long value) {
        state.setTimestamp(value);
    }

    public static int getAir(WorldBorder2 state) {
        return state.getAir();
    }

    public static void setFoodLevel(WorldBorder2 state, int value) {
        state.setFoodLevel(value);
    }

    public static void setXp(WorldBorder2 state, int value) {
        state.setXp(value);
    }

    public static void setGameMode(WorldBorder2 state, int value) {
        state.setGameMode(value);
    }

    public static boolean isPaused(WorldBorder2 state) {
        return state.isPaused();
    }

    public static void setLocked(WorldBorder2 state, boolean value) {
        state.setLocked(value);
    }

    public static void setHidden(WorldBorder2 state, boolean value) {
        state.setHidden(value);
    }

    public static void setEnabled(WorldBorder2 state, boolean value) {
        state.setEnabled(value);
    }

    /**
     * Writes a Component, the type getWorld returns; the parameter is named status here.
     */
    public static void setWorldRef(WorldBorder2 state, Component status) {
        state.setWorldRef(status);
    }

    public static void setBurning(WorldBorder2 state, boolean value) {
        state.setBurning(value);
    }

    public static void setHandler(WorldBorder2 state, GridPosition pos) {
        state.setHandler(pos);
    }

    public static void setRange(WorldBorder2 state, double value) {
        state.setRange(value);
    }

    public static void setScaleX(WorldBorder2 state, double value) {
        state.setScaleX(value);
    }

    public static void setScaleY(WorldBorder2 state, double value) {
        state.setScaleY(value);
    }

    public static void setScaleZ(WorldBorder2 state, double value) {
        state.setScaleZ(value);
    }

    public static void setSpeed(WorldBorder2 state, double value) {
        state.setSpeed(value);
    }

    public static void setCooldown(WorldBorder2 state, int value) {
        state.setCooldown(value);
    }

    public static void setLayer(WorldBorder2 state, int value) {
        state.setLayer(value);
    }

    public static void setOpacity(WorldBorder2 state, double value) {
        state.setOpacity(value);
    }

    /**
     * Writes through setSeedValue, while reads go through getSeed, a separately named method on
     * the state.
     */
    public static void setSeedValue(WorldBorder2 state, long value) {
        state.setSeedValue(value);
    }

    public static void setPalette(WorldBorder2 state, LoginSession palette) {
        state.setPalette(palette);
    }

    public static boolean isReady(WorldBorder2 state) {
        return state.isReady();
    }

    public static long getDuration(WorldBorder2 state) {
        return state.getDuration();
    }

    public static NbtCompound getRenderer(WorldBorder2 state) {
        return state.getRenderer();
    }

    public static int getCount(WorldBorder2 state) {
        return state.getCount();
    }

    public static int getBrightness(WorldBorder2 state) {
        return state.getBrightness();
    }

    public static int getFrame(WorldBorder2 state) {
        return state.getFrame();
    }

    public static Controller getController(WorldBorder2 state) {
        return state.getController();
    }

    public static void setConfig(WorldBorder2 state, Path2 config) {
        state.setConfig(config);
    }

    /**
     * Hands back the state's result rather than echoing the argument, so callers use the returned
     * NbtCompound.
     */
    public static NbtCompound applyRenderer(WorldBorder2 state, NbtCompound renderer) {
        return state.applyRenderer(renderer);
    }

    /**
     * Reads getDefaultRenderer, a different state method from the one getRenderer calls.
     */
    public static NbtCompound getDefaultRenderer(WorldBorder2 state) {
        return state.getDefaultRenderer();
    }

    public static long getNanos(WorldBorder2 state) {
        return state.getNanos();
    }

    public static boolean isHardcore(WorldBorder2 state) {
        return state.isHardcore();
    }

    /**
     * Reads isHardcore, the same method that the isHardcore delegate just above calls.
     */
    public static boolean hasForcedMode(WorldBorder2 state) {
        return state.isHardcore();
    }

    public static void setDifficulty(WorldBorder2 state, Difficulty difficulty) {
        state.setDifficulty(difficulty);
    }

    /**
     * Returns a Component from getWorld, the same source as getWorld and getGameMode.
     */
    public static Component getGameType(WorldBorder2 state) {
        return state.getWorld();
    }

    /**
     * The int that setGameMode passes goes to state.setGameMode, while this reads state.getWorld,
     * so these two delegates do not go through the same state method.
     */
    public static Component getGameMode(WorldBorder2 state) {
        return state.getWorld();
    }

    /**
     * Same source as getName: both call state.getName().
     */
    public static String getWorldName(WorldBorder2 state) {
        return state.getName();
    }

    /**
     * Same source as getInventory, returning its Attribute3.
     */
    public static Attribute3 getWorldType(WorldBorder2 state) {
        return state.getInventory();
    }

    /**
     * Same source as getDisplayName.
     */
    public static String getGeneratorOptions(WorldBorder2 state) {
        return state.getDisplayName();
    }

    /** What the create screen's allowCommands field passed as the settings' third value, read back as LoginSession(WorldBorder2) reads it. */
    public static boolean allowsCommands(WorldBorder2 state) {
        return state.isRemote();
    }

    /**
     * The create screen's generateStructures field marks the settings (markHandled), which the world
     * info does not keep; its allowCommands, which nothing sets, reads false, the field's default.
     */
    public static boolean generatesStructures(WorldBorder2 state) {
        return state.isAllowCommands();
    }

    /**
     * Stores the reference as given, null included; getCachedName returns it unchanged.
     */
    public static void setCachedName(String cachedName) { HsDelegates.cachedName = cachedName; }

    public static String getCachedName() { return HsDelegates.cachedName; }
}
