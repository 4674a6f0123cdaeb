package net;

import java.io.IOException;

public class Packet implements BufferSerializer<PacketListener4>
{
    private int code;
    private String name;
    private int count;
    private Registry4.State extra;

    /**
     * Leaves every field at its default until read fills them in.
     */
    public Packet()
    {
    }

    public Packet(final int id, final String channel, final int payloadLength, final Registry4.State payload)
    {
        this.code = id;
        this.name = channel;
        this.count = payloadLength;
        this.extra = payload;
    }

    @Override
    public void read(final PacketBuffer data) throws IOException
    {
        // Fields must be read in the same order that write puts them, or each later field is
        // misparsed.
        this.code = PacketBufferHelper.getReadableCount(data);
        this.name = PacketBufferHelper.readString(data, 255);
        this.count = PacketBufferHelper.readUnsignedShort(data);
        // The state travels as an int id, so ExtraCodec.fromId and toId must map each state to the
        // same id in both directions.
        this.extra = ExtraCodec.fromId(PacketBufferHelper.getReadableCount(data));
    }

    @Override
    public void write(final PacketBuffer data) throws IOException
    {
        PacketBufferHelper.withCapacity(data, this.code);
        PacketBufferHelper.writeString(data, this.name);
        PacketBufferHelper.writeShort(data, this.count);
        PacketBufferHelper.withCapacity(data, ExtraCodec.toId(this.extra));
    }

    @Override
    public void handle(final PacketListener4 handler)
    {
        FeatureToggle.forward(handler, this);
    }

    public Registry4.State getExtra()
    {
        return this.extra;
    }

    public int getCode()
    {
        return this.code;
    }

    public String getName()
    {
        return this.name;
    }

    public int getCount()
    {
        return this.count;
    }
}
