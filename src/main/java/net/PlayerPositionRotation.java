/*
 * Carries an entity's id, position, rotation and ground flag as a serializable packet body. It can
 * be filled from a live entity, from explicit values, or by reading a PacketBuffer. write emits
 * the fields in the same order that read consumes them, and handle passes the object to a
 * PacketHandler2 through VisitorDispatch.
 */
package net;

import java.io.IOException;

public class PlayerPositionRotation implements BufferSerializer<PacketHandler2>
{
    private int entityId;
    private int x;
    private int y;
    private int z;
    private byte yaw;
    private byte pitch;
    private boolean onGround;

    public PlayerPositionRotation()
    {
    }

    public PlayerPositionRotation(Entity7 player)
    {
        this.entityId = EntityUtil.getAirTicks(player);
        // Positions are stored as fixed-point integers at 32 units per block, rounded down: posX
        // 10.5 gives floor(336.0) = 336, and posX -0.01 gives floor(-0.32) = -1.
        this.x = MathHelper2.floor(player.posX * 32.0D);
        this.y = MathHelper2.floor(player.posY * 32.0D);
        this.z = MathHelper2.floor(player.posZ * 32.0D);
        // Degrees are scaled to 256 steps per full turn and narrowed to a byte: 90 degrees gives
        // 64, and 270 degrees gives 192, which the byte cast stores as -64.
        this.yaw = (byte)((int)(player.rotationYaw * 256.0F / 360.0F));
        this.pitch = (byte)((int)(player.rotationPitch * 256.0F / 360.0F));
        this.onGround = player.onGround;
    }

    /**
     * Values are stored as given, so callers must pass coordinates in the same 32-per-block units
     * and angles in the same byte steps that the entity constructor produces.
     */
    public PlayerPositionRotation(int entityID, int x, int y, int z, byte yaw, byte pitch, boolean onGround)
    {
        this.entityId = entityID;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException
    {
        // The field order here must match write exactly; changing one side alone would misalign
        // every later field in the buffer.
        this.entityId = PacketIO.getReadableCount(buffer);
        this.x = PacketIO.readInt(buffer);
        this.y = PacketIO.readInt(buffer);
        this.z = PacketIO.readInt(buffer);
        this.yaw = PacketIO.readByte(buffer);
        this.pitch = PacketIO.readByte(buffer);
        this.onGround = PacketIO.readBoolean(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException
    {
        PacketIO.withCapacity(buffer, this.entityId);
        PacketIO.writeInt(buffer, this.x);
        PacketIO.writeInt(buffer, this.y);
        PacketIO.writeInt(buffer, this.z);
        PacketIO.writeByte(buffer, this.yaw);
        PacketIO.writeByte(buffer, this.pitch);
        PacketIO.writeBoolean(buffer, this.onGround);
    }

    @Override
    public void handle(PacketHandler2 handler)
    {
    	// The packet does not act on the handler directly; it hands itself to VisitorDispatch,
    	// which routes it to the handler's position-and-rotation callback.
    	VisitorDispatch.acceptPlayerPositionRotation(handler, this);
    }

    public int getEntityId()
    {
        return this.entityId;
    }

    public int getX()
    {
        return this.x;
    }

    public int getY()
    {
        return this.y;
    }

    public int getZ()
    {
        return this.z;
    }

    public byte getYaw()
    {
        return this.yaw;
    }

    public byte getPitch()
    {
        return this.pitch;
    }

    public boolean isOnGround()
    {
        return this.onGround;
    }
}
