/*
 * Serializable entity position and rotation: built from an entity's coordinates and yaw/pitch,
 * written as three doubles then two floats, read back in that same order, and handed to
 * PacketDispatcher for handling.
 */
package net;

import java.io.IOException;

public class EntityPositionPacket2 implements BufferSerializer<PacketHandler2> {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    /**
     * The no-argument constructor leaves every field zero until read fills it from a buffer.
     */
    public EntityPositionPacket2() {}

    /**
     * Copies the entity's current position, not its previous-tick position, along with its
     * rotation.
     */
    public EntityPositionPacket2(Entity7 entity) {
        this.x = entity.posX;
        this.y = entity.posY;
        this.z = entity.posZ;
        this.yaw = entity.rotationYaw;
        this.pitch = entity.rotationPitch;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // Fields must be read in exactly the order write emits them, or each value lands in the
        // wrong field.
        this.x = PacketIO.readDouble(buffer);
        this.y = PacketIO.readDouble(buffer);
        this.z = PacketIO.readDouble(buffer);
        this.yaw = PacketIO.readFloat(buffer);
        this.pitch = PacketIO.readFloat(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketIO.writeDouble(buffer, this.x);
        PacketIO.writeDouble(buffer, this.y);
        PacketIO.writeDouble(buffer, this.z);
        PacketIO.writeFloat(buffer, this.yaw);
        PacketIO.writeFloat(buffer, this.pitch);
    }

    @Override
    public void handle(PacketHandler2 handler) {
        // Handling is delegated to PacketDispatcher with this packet passed along.
        PacketDispatcher.handleEntityPosition(handler, this);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }
}
