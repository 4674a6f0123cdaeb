/*
 * Wraps another WorldBorder2 and answers every getter it overrides by calling the same getter on
 * that parent at the moment of the call. The inherited state is built from an empty NbtCompound,
 * and none of these overrides reads it. Nothing is cached, so a change in the parent shows on the
 * next read.
 */
package net;

/**
 * The world info of a dimension that shares its parent's: every value is read from the parent's
 * info, so what this one is given is not seen.
 */
public class ForwardingWorldInfo extends WorldBorder2 {
    /**
     * Held by reference for this object's whole life; final, so the wrapped info cannot be swapped
     * later.
     */
    private final WorldBorder2 parent;

    public ForwardingWorldInfo(WorldBorder2 parent) {
        // An empty compound meets the superclass constructor's need; the overrides below never
        // read the state it builds.
        super(new NbtCompound());
        // A null parent is accepted here; the first getter call then throws NullPointerException.
        this.parent = parent;
    }

    /**
     * Seed and session id are the parent's, so both infos report the same values.
     */
    @Override
    public long getSeed() { return this.parent.getSeed(); }
    @Override
    public long getSessionId() { return this.parent.getSessionId(); }
    @Override
    public net.Component getProfile() { return this.parent.getProfile(); }
    @Override
    public net.Component getWorld() { return this.parent.getWorld(); }
    @Override
    public boolean isRemote() { return this.parent.isRemote(); }
    @Override
    public boolean isOnGround() { return this.parent.isOnGround(); }
    @Override
    public boolean isHardcore() { return this.parent.isHardcore(); }
    @Override
    public boolean isSneaking() { return this.parent.isSneaking(); }
    /**
     * getAccountInfo and getInventory pass on the parent's Attribute3 objects as returned, with no
     * copy made here.
     */
    @Override
    public Attribute3 getAccountInfo() { return this.parent.getAccountInfo(); }
    @Override
    public Attribute3 getInventory() { return this.parent.getInventory(); }
    @Override
    public String getDisplayName() { return this.parent.getDisplayName(); }
    @Override
    public String getName() { return this.parent.getName(); }
    @Override
    public boolean isInitialized() { return this.parent.isInitialized(); }
    @Override
    public boolean isThundering() { return this.parent.isThundering(); }
    @Override
    public boolean isAllowCommands() { return this.parent.isAllowCommands(); }
    /**
     * Difficulty follows the parent's, including any later change to it.
     */
    @Override
    public Difficulty getDifficulty() { return this.parent.getDifficulty(); }
    @Override
    public GridPosition getHandler() { return this.parent.getHandler(); }
    @Override
    public String getWorldName() { return this.parent.getWorldName(); }
    @Override
    public String getGeneratorName() { return this.parent.getGeneratorName(); }
    @Override
    public int getScore() { return this.parent.getScore(); }
    @Override
    public int getLevel() { return this.parent.getLevel(); }
    @Override
    public boolean isDead() { return this.parent.isDead(); }
    @Override
    public ChunkProvider getPositionValue() { return this.parent.getPositionValue(); }
    @Override
    public boolean isAlive() { return this.parent.isAlive(); }
    /**
     * getTime reads the parent's value on each call, so the two never drift apart.
     */
    @Override
    public long getTime() { return this.parent.getTime(); }
    @Override
    public double getMotionX() { return this.parent.getMotionX(); }
    @Override
    public double getMotionY() { return this.parent.getMotionY(); }
    @Override
    public double getMotionZ() { return this.parent.getMotionZ(); }
    @Override
    public double getYaw() { return this.parent.getYaw(); }
    @Override
    public int getLight() { return this.parent.getLight(); }
    @Override
    public int getMaxAir() { return this.parent.getMaxAir(); }
    @Override
    public long getExperience() { return this.parent.getExperience(); }
    @Override
    public double getPitch() { return this.parent.getPitch(); }
    @Override
    public double getHealthScale() { return this.parent.getHealthScale(); }
    @Override
    public long getTicksExisted() { return this.parent.getTicksExisted(); }
    @Override
    public int getAir() { return this.parent.getAir(); }
    @Override
    public boolean isPaused() { return this.parent.isPaused(); }
    @Override
    public boolean isReady() { return this.parent.isReady(); }
    @Override
    public long getDuration() { return this.parent.getDuration(); }
    /**
     * Both NbtCompound getters return whatever object the parent's getter returns; this class
     * makes no copy of it.
     */
    @Override
    public NbtCompound getRenderer() { return this.parent.getRenderer(); }
    @Override
    public NbtCompound getDefaultRenderer() { return this.parent.getDefaultRenderer(); }
    @Override
    public int getCount() { return this.parent.getCount(); }
    @Override
    public int getBrightness() { return this.parent.getBrightness(); }
    @Override
    public int getFrame() { return this.parent.getFrame(); }
    /**
     * The Controller, like getNanos below, comes straight from the parent.
     */
    @Override
    public Controller getController() { return this.parent.getController(); }
    @Override
    public long getNanos() { return this.parent.getNanos(); }
}
