package net;

import java.io.IOException;

/**
 * Spawns an object (a projectile, a minecart, a boat, an item...): its id, kind and position (in
 * 32nds of a block), its turn (in 256ths of a turn), and a number of the kind's own (the thrower of
 * a projectile, the kind of minecart); when that number is above 0 the speed follows, in 8000ths
 * of a block per tick.
 *
 * As a CounterState the values read: bound = id, width/depth/seed = x/y/z, scale = kind,
 * offset and origin = the number, length/count/target = the speed along x/y/z, height = the speed
 * along x, base = the pitch. The setters follow the server (TrackerEntry), which names them apart
 * from the getters: scale/seed/offset set x/y/z (a hanging entity's block), height/width/depth
 * the speed along x/y/z (a fireball's push), origin the number.
 */
public class SpawnObjectPacket implements BufferSerializer<PacketVisitor>, CounterState {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int speedX;
    private int speedY;
    private int speedZ;
    private int pitch;
    private int yaw;
    private int type;
    private int data;

    public SpawnObjectPacket() {
    }

    public SpawnObjectPacket(Entity4 entity, int type) {
        this(entity, type, 0);
    }

    public SpawnObjectPacket(Entity4 entity, int type, int data) {
        this.entityId = entity.getEntityId();
        this.x = MathHelper3.floor(entity.posX * 32.0D);
        this.y = MathHelper3.floor(entity.posY * 32.0D);
        this.z = MathHelper3.floor(entity.posZ * 32.0D);
        this.pitch = MathHelper3.floor(entity.rotationPitch * 256.0F / 360.0F);
        this.yaw = MathHelper3.floor(entity.rotationYaw * 256.0F / 360.0F);
        this.type = type;
        this.data = data;
        if (data > 0) {
            this.speedX = toSpeed(entity.motionX);
            this.speedY = toSpeed(entity.motionY);
            this.speedZ = toSpeed(entity.motionZ);
        }
    }

    /** The speed as the packet carries it, kept inside a short as the velocity packet does. */
    private static int toSpeed(double motion) {
        return (int) (Math.max(-3.9D, Math.min(3.9D, motion)) * 8000.0D);
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.type = buf.readByte();
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.pitch = buf.readByte();
        this.yaw = buf.readByte();
        this.data = buf.readInt();
        if (this.data > 0) {
            this.speedX = buf.readShort();
            this.speedY = buf.readShort();
            this.speedZ = buf.readShort();
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.writeByte(this.type);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeByte(this.pitch);
        buf.writeByte(this.yaw);
        buf.writeInt(this.data);
        if (this.data > 0) {
            buf.writeShort(this.speedX);
            buf.writeShort(this.speedY);
            buf.writeShort(this.speedZ);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getBound() {
        return this.entityId;
    }

    public int getPitch() {
        return this.pitch;
    }

    public int getSpin() {
        return this.yaw;
    }

    public int getTarget() {
        return this.speedZ;
    }

    @Override
    public int getWidth() {
        return this.x;
    }

    @Override
    public void setWidth(int value) {
        this.speedY = value;
    }

    @Override
    public int getDepth() {
        return this.y;
    }

    @Override
    public void setDepth(int value) {
        this.speedZ = value;
    }

    @Override
    public int getSeed() {
        return this.z;
    }

    @Override
    public void setSeed(int value) {
        this.y = value;
    }

    @Override
    public int getScale() {
        return this.type;
    }

    @Override
    public void setScale(int value) {
        this.x = value;
    }

    @Override
    public int getOffset() {
        return this.data;
    }

    @Override
    public void setOffset(int value) {
        this.z = value;
    }

    @Override
    public int getOrigin() {
        return this.data;
    }

    @Override
    public void setOrigin(int value) {
        this.data = value;
    }

    @Override
    public int getLength() {
        return this.speedX;
    }

    @Override
    public int getCount() {
        return this.speedY;
    }

    @Override
    public int getLimit() {
        return this.speedZ;
    }

    @Override
    public int getHeight() {
        return this.speedX;
    }

    @Override
    public void setHeight(int value) {
        this.speedX = value;
    }

    @Override
    public int getBase() {
        return this.pitch;
    }

    @Override
    public void setBase(int value) {
        this.pitch = value;
    }
}
