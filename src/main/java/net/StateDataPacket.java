/*
 * Holds an entity id, a difficulty, a status component and an Attribute3 setting. It reads and
 * writes them in a fixed order: int, unsigned-byte difficulty id, unsigned-byte status id, then a
 * string. read and write must keep this order in step.
 */
package net;

import java.io.IOException;

public class StateDataPacket implements BufferSerializer<PacketVisitor>
{
    private int entityId;
    private Difficulty difficulty;
    private Component status;
    private Attribute3 settings;

    public StateDataPacket()
    {
    }

    /**
     * The Attribute3 flags come third and the status component fourth, so positional callers must
     * follow this order.
     */
    public StateDataPacket(int entityId, Difficulty difficulty, Attribute3 flags, Component status)
    {
        this.entityId = entityId;
        this.difficulty = difficulty;
        this.status = status;
        this.settings = flags;
    }

    @Override
    public void accept(PacketVisitor visitor)
    {
        VisitorDispatch.acceptStateDataPacket(visitor, this);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException
    {
        this.entityId = PacketBufferHelper.readInt(buffer);
        this.difficulty = CompoundCodec.byId(PacketBufferHelper.readUnsignedByte(buffer));
        this.status = ComponentCodec.fromId(PacketBufferHelper.readUnsignedByte(buffer));
        this.settings = ChatHelper2.parse(PacketBufferHelper.readString(buffer, 16));

        // When ChatHelper2.parse returns null, the field falls back to Attribute3.DEFAULT rather
        // than staying null.
        if (this.settings == null)
        {
            this.settings = Attribute3.DEFAULT;
        }
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException
    {
        PacketBufferHelper.writeInt(buffer, this.entityId);
        PacketBufferHelper.writeByte(buffer, CompoundCodec.getId(this.difficulty));
        PacketBufferHelper.writeByte(buffer, ComponentCodec.getAmount(this.status));
        PacketBufferHelper.writeString(buffer, ChatHelper2.getJson(this.settings));
    }

    public int getEntityId()
    {
        return this.entityId;
    }

    /**
     * Getter names do not match the fields: getStatus returns the difficulty, getSettings returns
     * the status component and getFlags returns the Attribute3.
     */
    public Difficulty getStatus()
    {
        return this.difficulty;
    }

    public Component getSettings()
    {
        return this.status;
    }

    public Attribute3 getFlags()
    {
        return this.settings;
    }

    public void setSettings(Component list)
    {
        this.status = list;
    }
}
