/*
 * Mutable position and rotation snapshot with an on-ground flag and motion phase, plus a static
 * initialized flag. One constructor routes the given values through MotionApplier and keeps what
 * comes back; the other reads them from a client player. The second constructor can change the
 * static flag depending on Logger2's tag, which RenderHelper5 sets.
 */
package net;

public class PositionState implements Listener {

    private float yaw;
    private float pitch;
    private double y;
    private double z;
    private double x;
    private boolean onGround;
    private MotionPhase state;
    private static boolean initialized;

    static {
        if (!needsInitialization()) {
            setInitialized(true);
        }
    }

    /**
     * Values are read back from the event after apply, so any change MotionApplier makes to the
     * event is what this object holds.
     */
    public PositionState(double x, double y, double z, float yaw, float pitch, boolean onGround, MotionPhase state) {
    	PositionState2 oldEvent = new PositionState2(x, y, z, yaw, pitch, onGround, state);
        MotionApplier.apply(oldEvent);
        this.x = oldEvent.getX();
        this.y = oldEvent.getY();
        this.z = oldEvent.getZ();
        this.yaw = oldEvent.getYaw();
        this.pitch = oldEvent.getPitch();
        this.onGround = oldEvent.isOnGround();
        this.state = oldEvent.getState();
    }

    /**
     * Only the motion phase comes from the applied event; position and rotation come from the
     * player.
     */
    public PositionState(ClientPlayer player, MotionPhase state) {
        PositionState2 oldEvent = new PositionState2(x, y, z, yaw, pitch, onGround, state);
        boolean initialized = isInitialized();
        MotionApplier.apply(oldEvent);

        this.x = player.posX;
        // Height is the bottom of the player's bounding box.
        this.y = EntityUtil3.getBoundingBox(player).minY;
        this.z = player.posZ;
        this.yaw = player.rotationYaw;
        this.pitch = player.rotationPitch;
        this.onGround = player.onGround;
        this.state = oldEvent.getState();

        // The flag read before apply is negated when Logger2 has no tag.
        if (Logger2.getTag() == null) {
            setInitialized(!initialized);
        }

    }

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public double getX() {
        return this.x;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public MotionPhase getState() {
        return this.state;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public void setState(MotionPhase state) {
        this.state = state;
    }

    public static void setInitialized(boolean initialized) {
        PositionState.initialized = initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * True exactly when the flag is false.
     */
    public static boolean needsInitialization() {
        if (!isInitialized()) {
            return true;
        }
        return false;
    }
}
