/*
 * Serializable velocity update for one entity: each motion component is clamped, scaled to a
 * fixed-point int and written after the entity id, and handle passes the packet to
 * PacketDispatcher.handleVelocity for the given visitor.
 */
package net;

import java.io.IOException;

public class VelocityPacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private int motionX;
    private int motionY;
    private int motionZ;

    public VelocityPacket() {
    }

    public VelocityPacket(Entity4 entity) {
        this(entity.getEntityId(), entity.motionX, entity.motionY, entity.motionZ);
    }

    public VelocityPacket(int entityId, double velocityX, double velocityY, double velocityZ) {
        this.entityId = entityId;
        // Clamping to plus or minus 3.9 keeps each scaled value within ±31200, inside the short
        // range that write uses; values set through the setters are not clamped.
        double clampMin = -3.9D;
        double clampMax = 3.9D;

        if (velocityX < clampMin) {
            velocityX = clampMin;
        }

        if (velocityY < clampMin) {
            velocityY = clampMin;
        }

        if (velocityZ < clampMin) {
            velocityZ = clampMin;
        }

        if (velocityX > clampMax) {
            velocityX = clampMax;
        }

        if (velocityY > clampMax) {
            velocityY = clampMax;
        }

        if (velocityZ > clampMax) {
            velocityZ = clampMax;
        }

        // Scaling is by 8000 with truncation toward zero: 0.5 becomes 4000, 5.0 is first clamped
        // to 3.9 and becomes 31200, and -0.0001 becomes 0.
        motionX = (int) (velocityX * 8000D);
        motionY = (int) (velocityY * 8000D);
        motionZ = (int) (velocityZ * 8000D);
    }

    @Override
    public void read(PacketBuffer packetBuffer) throws IOException {
        // Fields are read in the same order write emits them: a VarInt id, then x, y and z as
        // shorts.
        entityId = PacketBufferCodec.readVarInt(packetBuffer);
        motionX = PacketBufferCodec.readShort(packetBuffer);
        motionY = PacketBufferCodec.readShort(packetBuffer);
        motionZ = PacketBufferCodec.readShort(packetBuffer);
    }

    @Override
    public void write(PacketBuffer packetBuffer) throws IOException {
        PacketBufferCodec.writeVarInt(packetBuffer, entityId);
        PacketBufferCodec.writeShort(packetBuffer, motionX);
        PacketBufferCodec.writeShort(packetBuffer, motionY);
        PacketBufferCodec.writeShort(packetBuffer, motionZ);
    }

    @Override
    public void handle(PacketVisitor packetListener) {
        PacketDispatcher.handleVelocity(packetListener, this);
    }

    public int getEntityId() {
        return entityId;
    }

    public int getMotionX() {
        return motionX;
    }

    public int getMotionY() {
        return motionY;
    }

    public int getMotionZ() {
        return motionZ;
    }

    public void setMotionX(int motionX) {
        this.motionX = motionX;
    }

    public void setMotionY(int motionY) {
        this.motionY = motionY;
    }

    public void setMotionZ(int motionZ) {
        this.motionZ = motionZ;
    }
}
