/*
 * Carries a vehicle's position and rotation: the second constructor copies them from an Entity4,
 * read and write move them through a PacketBuffer, and handle leaves the listener alone.
 */
package net;

import java.io.IOException;

/** Where the client moved the vehicle the player steers; the server keeps no handler for it. */
public class VehicleMovePacket implements BufferSerializer<PacketListener2> {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    /**
     * Left empty so that a packet can be made first and then filled by read.
     */
    public VehicleMovePacket() {
    }

    public VehicleMovePacket(Entity4 vehicle) {
        this.x = vehicle.posX;
        this.y = vehicle.posY;
        this.z = vehicle.posZ;
        this.yaw = vehicle.rotationYaw;
        this.pitch = vehicle.rotationPitch;
    }

    /**
     * Fields are read in the same order that write puts them, three doubles and then yaw and pitch
     * as floats; changing the order on one side alone shifts every field after it.
     */
    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.yaw = buf.readFloat();
        this.pitch = buf.readFloat();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        buf.writeFloat(this.yaw);
        buf.writeFloat(this.pitch);
    }

    /**
     * Does nothing with the listener.
     */
    @Override
    public void handle(PacketListener2 listener) {
    }
}
