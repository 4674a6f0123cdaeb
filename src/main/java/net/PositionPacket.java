/*
 * Server-to-client packet that places the player. It carries three doubles for position, two
 * floats for yaw and pitch, and one unsigned byte of flags. Each PositionFlag owns the bit at its
 * ordinal, and a set bit marks that part as relative rather than absolute. handleMessage passes
 * the packet to a PacketVisitor.
 */
package net;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Set;

/**
 * Where the server puts the player: a position and a look, each part either absolute or, when
 * its flag is set, relative to where the player is.
 */
public class PositionPacket implements BufferSerializer<PacketVisitor> {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    /**
     * Only null after the no-argument constructor until read fills it; write needs it set.
     */
    private Set<PositionFlag> flags;

    public PositionPacket() {
    }

    public PositionPacket(double x, double y, double z, float yaw, float pitch, Set<PositionFlag> flags) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.flags = flags;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.x = PacketBufferHelper.readDouble(buffer);
        this.y = PacketBufferHelper.readDouble(buffer);
        this.z = PacketBufferHelper.readDouble(buffer);
        this.yaw = PacketBufferHelper.readFloat(buffer);
        this.pitch = PacketBufferHelper.readFloat(buffer);
        // Each PositionFlag is tested against bit (1 << ordinal). For example, mask 5 (bits 0 and
        // 2) gives {X, Z}, and mask 8 gives {Y_ROT}. Bits above the last ordinal are ignored.
        int mask = PacketBufferHelper.readUnsignedByte(buffer);
        // A fresh EnumSet on every read, so flags from an earlier read never carry over.
        this.flags = EnumSet.noneOf(PositionFlag.class);
        for (PositionFlag flag : PositionFlag.values()) {
            if ((mask & 1 << flag.ordinal()) != 0) {
                this.flags.add(flag);
            }
        }
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeDouble(buffer, this.x);
        PacketBufferHelper.writeDouble(buffer, this.y);
        PacketBufferHelper.writeDouble(buffer, this.z);
        PacketBufferHelper.writeFloat(buffer, this.yaw);
        PacketBufferHelper.writeFloat(buffer, this.pitch);
        // The reverse of read: X and Z set gives 1 | 4 = 5, and all five flags give 31. The mask
        // fits in the one byte written.
        int mask = 0;
        for (PositionFlag flag : this.flags) {
            mask |= 1 << flag.ordinal();
        }
        PacketBufferHelper.writeByte(buffer, mask);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        handler.visit(this);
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

    public Set<PositionFlag> getFlags() {
        return this.flags;
    }
}
