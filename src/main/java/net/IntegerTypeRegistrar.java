/*
 * Declares two var-int fields in the packet layout, then attaches a handler that reads a var-int
 * from the packet.
 */
package net;

class IntegerTypeRegistrar extends Logger2
{
    final TypeSource owner;

    IntegerTypeRegistrar(TypeSource owner)
    {
        this.owner = owner;
    }

    @Override
    public void registerMap()
    {
        this.map(PacketField.VAR_INT);
        this.map(PacketField.VAR_INT);
        this.handler((PacketHandler) packet ->
        {
            Integer oninteger = (Integer)ConnectionHelper2.read(packet, PacketField.VAR_INT);
        });
    }
}
