/*
 * A packet that carries an entity id, a position in fixed point and a type value. The entity
 * constructor fills the fields, write sends them, read restores them in the same order, and
 * handleMessage passes the packet to the visitor.
 */
package net;

import java.io.IOException;

public class EntityPositionPacket implements BufferSerializer<PacketVisitor>
{
    private int entityId;
    private int fixedX;
    private int fixedY;
    private int fixedZ;
    private int type;

    public EntityPositionPacket() {}

    public EntityPositionPacket(Stat entity)
    {
        this.entityId = entity.getEntityId();
        // Each coordinate is multiplied by 32 and floored, which keeps 1/32-block precision. For
        // example, posX 10.5 gives 336, and -0.01 gives floor(-0.32) = -1.
        this.fixedX = MathHelper3.floor(entity.posX * 32.0D);
        this.fixedY = MathHelper3.floor(entity.posY * 32.0D);
        this.fixedZ = MathHelper3.floor(entity.posZ * 32.0D);
        this.type = StatValues.getValue(entity);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException
    {
        // Reads must follow the write order exactly: id, then x, y and z as ints, then type as a
        // short. Any change to one method must also be made in the other.
        this.entityId = PacketBufferAccess.getReadableCount(buffer);
        this.fixedX = PacketBufferAccess.readInt(buffer);
        this.fixedY = PacketBufferAccess.readInt(buffer);
        this.fixedZ = PacketBufferAccess.readInt(buffer);
        this.type = PacketBufferAccess.readShort(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException
    {
        PacketBufferAccess.withCapacity(buffer, this.entityId);
        PacketBufferAccess.writeInt(buffer, this.fixedX);
        PacketBufferAccess.writeInt(buffer, this.fixedY);
        PacketBufferAccess.writeInt(buffer, this.fixedZ);
        PacketBufferAccess.writeShort(buffer, this.type);
    }

    @Override
    public void handleMessage(PacketVisitor handler)
    {
    	// Dispatch goes through VisitorDispatch rather than calling the handler directly.
    	VisitorDispatch.acceptEntityPositionPacket(handler, this);
    }

    public int getEntityId()
    {
        return this.entityId;
    }

    public int getFixedX()
    {
        return this.fixedX;
    }

    public int getFixedY()
    {
        return this.fixedY;
    }

    public int getFixedZ()
    {
        return this.fixedZ;
    }

    public int getType()
    {
        return this.type;
    }
}
