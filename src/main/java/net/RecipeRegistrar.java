/*
 * Declares a packet layout of a var-int, a UUID, a var-int paired with an unsigned byte, three
 * doubles, three bytes, three shorts and a list type, then attaches a type handler from
 * RecipeSource and a ListPacketHandler.
 */
package net;

class RecipeRegistrar extends Logger2
{
    final RecipeSource owner;

    RecipeRegistrar(RecipeSource owner)
    {
        this.owner = owner;
    }

    @Override
    public void registerMap()
    {
        this.map(PacketField.VAR_INT);
        this.map(PacketField.UUID);
        this.map(PacketField.VAR_INT, PacketField.UNSIGNED_BYTE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.map(PacketField.SHORT);
        this.map(PacketField.SHORT);
        this.map(PacketField.SHORT);
        this.map(ListKey.LIST_TYPE);
        // The type handler is built from the owner, the unsigned byte type and 0.
        this.handler(RecipeSource.createTypeHandler(owner, PacketField.UNSIGNED_BYTE, 0));
        this.handler(new ListPacketHandler(this));
    }
}
