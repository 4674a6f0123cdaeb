/*
 * Carries an entity's spawn data over the network. The constructor copies a live entity into
 * fixed-point fields, write sends them along with its data manager, and read rebuilds the fields
 * on the receiving side together with the attribute list. handleMessage then passes the packet to
 * the dispatcher. Packets built from an entity keep the entity and data manager, while read
 * packets have neither and carry the list instead.
 */
package net;

import java.io.IOException;
import java.util.List;

public class SpawnEntityPacket implements BufferSerializer<PacketHandler2> {
    private int entityId;
    private int objectType;
    private int posX;
    private int posY;
    private int posZ;
    private int motionX;
    private int motionY;
    private int motionZ;
    private byte yaw;
    private byte pitch;
    private byte headYaw;
    private Box dataManager;
    private List<Holder2> attributes;
    private Entity7 entity;

    public SpawnEntityPacket() {
    }

    public SpawnEntityPacket(Entity4 entity) {
        this.entityId = entity.getEntityId();
        // The byte cast wraps types above 127, so 200 becomes -56; write masks with 255, so 200
        // goes out again.
        this.objectType = (byte) EntityTypeUtil.getObjectType(entity);
        // Positions become fixed point in 1/32 units, floored: 10.5 gives 336 and -0.1 gives -4.
        this.posX = MathHelper2.floor(entity.posX * 32.0D);
        this.posY = MathHelper2.floor(entity.posY * 32.0D);
        this.posZ = MathHelper2.floor(entity.posZ * 32.0D);
        // Angles map 360 degrees onto 256 steps: 90 gives 64, and 270 gives 192, which wraps to
        // -64 as a byte.
        this.yaw = (byte) ((int) (entity.rotationYaw * 256.0F / 360.0F));
        this.pitch = (byte) ((int) (entity.rotationPitch * 256.0F / 360.0F));
        this.headYaw = (byte) ((int) (entity.rotationYawHead * 256.0F / 360.0F));
        // Clamping each motion component to plus or minus 3.9 keeps the value times 8000 within a
        // short: 3.9 gives 31200, below 32767, 5.0 clamps to the same 31200, and -0.25 gives
        // -2000.
        double maxMotion = 3.9D;
        double motionX = entity.motionX;
        double motionY = entity.motionY;
        double motionZ = entity.motionZ;
        if (motionX < -maxMotion) {
            motionX = -maxMotion;
        }

        if (motionY < -maxMotion) {
            motionY = -maxMotion;
        }

        if (motionZ < -maxMotion) {
            motionZ = -maxMotion;
        }

        if (motionX > maxMotion) {
            motionX = maxMotion;
        }

        if (motionY > maxMotion) {
            motionY = maxMotion;
        }

        if (motionZ > maxMotion) {
            motionZ = maxMotion;
        }

        // The int cast truncates toward zero, so 0.00012 times 8000, which is 0.96, becomes 0.
        this.motionX = (int) (motionX * 8000.0D);
        this.motionY = (int) (motionY * 8000.0D);
        this.motionZ = (int) (motionZ * 8000.0D);
        this.dataManager = ItemUtil3.createDataManager(entity);
        this.entity = entity;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // Fields are read in exactly the order write emits them; changing one side alone shifts
        // every later field.
        this.entityId = PacketIO.getReadableCount(buffer);
        // Masking with 255 turns the signed byte back into 0 to 255.
        this.objectType = PacketIO.readByte(buffer) & 255;
        this.posX = PacketIO.readInt(buffer);
        this.posY = PacketIO.readInt(buffer);
        this.posZ = PacketIO.readInt(buffer);
        this.yaw = PacketIO.readByte(buffer);
        this.pitch = PacketIO.readByte(buffer);
        this.headYaw = PacketIO.readByte(buffer);
        this.motionX = PacketIO.readShort(buffer);
        this.motionY = PacketIO.readShort(buffer);
        this.motionZ = PacketIO.readShort(buffer);
        // A read packet fills attributes directly and leaves dataManager and entity null.
        this.attributes = DataWatcherUtil.readList(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketIO.withCapacity(buffer, this.entityId);
        PacketIO.writeByte(buffer, this.objectType & 255);
        PacketIO.writeInt(buffer, this.posX);
        PacketIO.writeInt(buffer, this.posY);
        PacketIO.writeInt(buffer, this.posZ);
        PacketIO.writeByte(buffer, this.yaw);
        PacketIO.writeByte(buffer, this.pitch);
        PacketIO.writeByte(buffer, this.headYaw);
        PacketIO.writeShort(buffer, this.motionX);
        PacketIO.writeShort(buffer, this.motionY);
        PacketIO.writeShort(buffer, this.motionZ);
        // The data manager goes last, matching read, which takes that part as the attribute list.
        DataWatcherUtil.write(this.dataManager, buffer);
    }

    @Override
    public void handleMessage(PacketHandler2 handler) {
        PacketDispatcher.handleSpawnEntity(handler, this);
    }

    public List<Holder2> getAttributes() {
        // On a packet built from an entity, attributes starts null, so the first call builds the
        // list from the data manager and keeps it.
        if (this.attributes == null) {
            this.attributes = DataWatcherUtil.getList(this.dataManager);
        }

        return this.attributes;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getObjectType() {
        return this.objectType;
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public int getPosZ() {
        return this.posZ;
    }

    public int getMotionX() {
        return this.motionX;
    }

    public int getMotionY() {
        return this.motionY;
    }

    public int getMotionZ() {
        return this.motionZ;
    }

    public byte getYaw() {
        return this.yaw;
    }

    public byte getPitch() {
        return this.pitch;
    }

    public byte getHeadYaw() {
        return this.headYaw;
    }

    /**
     * Set only by the constructor that takes an entity; null after read or the no-argument
     * constructor.
     */
    public Entity7 getEntity() {
        return this.entity;
    }
}
