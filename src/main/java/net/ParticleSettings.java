package net;

import java.io.IOException;

/**
 * Particles to show: the kind, whether they show from far away, where (x, y, z), how far they
 * spread (the offsets), their speed, how many (0 for one moving by offsets times speed) and the
 * numbers the kind takes (e.g. a block id).
 */
public class ParticleSettings implements BufferSerializer<PacketVisitor> {
    private ParticleType particleType;
    private boolean longDistance;
    private double x;
    private double y;
    private double z;
    private float offsetX;
    private float offsetY;
    private float offsetZ;
    private float speed;
    private int count;
    private int[] args;

    public ParticleSettings() {
    }

    public ParticleSettings(ParticleType particleType, boolean longDistance, double x, double y, double z, float offsetX, float offsetY, float offsetZ, float speed, int count, int... args) {
        this.particleType = particleType;
        this.longDistance = longDistance;
        this.x = x;
        this.y = y;
        this.z = z;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.speed = speed;
        this.count = count;
        this.args = args;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.particleType = (ParticleType) buf.readEnum(ParticleType.class);
        this.longDistance = buf.readBoolean();
        this.x = buf.readFloat();
        this.y = buf.readFloat();
        this.z = buf.readFloat();
        this.offsetX = buf.readFloat();
        this.offsetY = buf.readFloat();
        this.offsetZ = buf.readFloat();
        this.speed = buf.readFloat();
        this.count = buf.readInt();
        this.args = new int[buf.getReadableCount()];
        for (int i = 0; i < this.args.length; ++i) {
            this.args[i] = buf.getReadableCount();
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.particleType);
        buf.writeBoolean(this.longDistance);
        buf.writeFloat((float) this.x);
        buf.writeFloat((float) this.y);
        buf.writeFloat((float) this.z);
        buf.writeFloat(this.offsetX);
        buf.writeFloat(this.offsetY);
        buf.writeFloat(this.offsetZ);
        buf.writeFloat(this.speed);
        buf.writeInt(this.count);
        buf.withCapacity(this.args.length);
        for (int arg : this.args) {
            buf.withCapacity(arg);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public ParticleType getParticleType() {
        return this.particleType;
    }

    /** Whether the particles show from far away. */
    public boolean isVisible() {
        return this.longDistance;
    }

    /** The x of the spot (the particles' own offsets are getScale, getAlpha and getBrightness). */
    public double getOffsetX() {
        return this.x;
    }

    public double getOffsetY() {
        return this.y;
    }

    public double getOffsetZ() {
        return this.z;
    }

    /** How far the particles spread along x. */
    public float getScale() {
        return this.offsetX;
    }

    public float getAlpha() {
        return this.offsetY;
    }

    public float getBrightness() {
        return this.offsetZ;
    }

    public float getSpeed() {
        return this.speed;
    }

    /** How many particles. */
    public int getDuration() {
        return this.count;
    }

    public int[] getSourceIds() {
        return this.args;
    }
}
