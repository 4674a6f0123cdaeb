/*
 * Declares a packet layout of a var-int, a byte and a boolean, then attaches a ChunkTicker and a
 * BlockDataDecoder handler, each built around this instance.
 */
package net;

class ActivityListBuilder extends Logger2
{
    final PacketRegistrar5 owner;

    ActivityListBuilder(PacketRegistrar5 owner)
    {
        this.owner = owner;
    }

    @Override
    public void registerMap()
    {
        this.map(PacketField.VAR_INT);
        this.map(PacketField.BYTE);
        this.map(PacketField.BOOLEAN);
        this.handler(new ChunkTicker(this));
        this.handler(new BlockDataDecoder(this));
    }
}
