/*
 * Packet handler whose run passes the packet's PAYLOAD field through via ActionHelper.passthrough.
 */
package net;

class ForwardingPacketHandler implements PacketHandler
{
    final PacketOwner owner;

    ForwardingPacketHandler(PacketOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception
    {
        ActionHelper.passthrough(packet, DataKey.PAYLOAD);
    }
}
