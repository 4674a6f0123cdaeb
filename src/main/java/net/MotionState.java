package net;

import java.io.IOException;

/**
 * The player's movement as the client reports it each tick: whether it stands on the ground
 * (sneaking), and, in the subclasses, its position (moving) and its turn (flying: the yaw and pitch
 * are set).
 */
public class MotionState implements BufferSerializer<PacketListener2> {
    protected double x;
    protected double y;
    protected double z;
    protected float yaw;
    protected float pitch;
    protected boolean sneaking;
    protected boolean moving;
    protected boolean flying;

    public MotionState() {
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.sneaking = buffer.readUnsignedByte() != 0;
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        buffer.writeByte(this.sneaking ? 1 : 0);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleMovement(this);
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public boolean isOnGround() {
        return this.sneaking;
    }

    public boolean hasPosition() {
        return this.moving;
    }

    public boolean hasRotation() {
        return this.flying;
    }

    public void setHasPosition(boolean moving) {
        this.moving = moving;
    }

    /** Setters the script wrapper (PlayerPositionWrapper) calls. */
    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public void setOnGround(boolean onGround) {
        this.sneaking = onGround;
    }
}
