package net;

/**
 * Where a connection's player was last told to be: position, turn, whether on the ground, and
 * the id of the teleport the client has yet to confirm (-1: none).
 */
public class CompoundValue {
    private final Context2 connection;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean onGround;
    private int pendingId = -1;

    public CompoundValue(Context2 connection) {
        this.connection = connection;
    }

    public Context2 getConnection() { return this.connection; }
    public double getX() { return this.x; }
    public double getY() { return this.y; }
    public double getZ() { return this.z; }
    public float getYaw() { return this.yaw; }
    public float getPitch() { return this.pitch; }
    public int getPendingId() { return this.pendingId; }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setYaw(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public void setPendingId(int pendingId) { this.pendingId = pendingId; }
}
