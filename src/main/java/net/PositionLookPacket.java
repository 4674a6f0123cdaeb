/*
 * Client-side packet carrying the player's position and look together. On the wire it holds three
 * doubles (x, y, z) and two floats (yaw, pitch), followed by whatever MotionState itself reads and
 * writes.
 */
package net;

import java.io.IOException;

/** The player's position and turn, as the client reports them. */
public class PositionLookPacket extends MotionState {
    /**
     * Both MotionState flags are set to true here, as in the full constructor.
     */
    public PositionLookPacket() {
        this.moving = true;
        this.flying = true;
    }

    public PositionLookPacket(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.sneaking = onGround;
        this.moving = true;
        this.flying = true;
    }

    /**
     * Order matters: the five fields come first and MotionState's own data follows, matching write
     * exactly.
     */
    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.x = buffer.readDouble();
        this.y = buffer.readDouble();
        this.z = buffer.readDouble();
        this.yaw = buffer.readFloat();
        this.pitch = buffer.readFloat();
        super.read(buffer);
    }

    /**
     * Mirrors read field for field; changing either order without the other breaks decoding.
     */
    @Override
    public void write(PacketBuffer buffer) throws IOException {
        buffer.writeDouble(this.x);
        buffer.writeDouble(this.y);
        buffer.writeDouble(this.z);
        buffer.writeFloat(this.yaw);
        buffer.writeFloat(this.pitch);
        super.write(buffer);
    }
}
