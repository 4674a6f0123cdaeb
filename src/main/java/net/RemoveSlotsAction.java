/*
 * Declares an int array field and attaches a handler that fetches the packet user's cache from the
 * tracker and removes each listed slot from it, in array order.
 */
package net;

class RemoveSlotsAction extends Logger2
{
    final Tracker owner;

    RemoveSlotsAction(Tracker owner)
    {
        this.owner = owner;
    }

    @Override
    public void registerMap()
    {
        this.map(PacketField.INT_ARRAY);
        this.handler((PacketHandler) packet ->
        {
            IntKeyedCache inventory = this.owner.getStorage(ConnectionHelper2.user(packet));
            // Reads the array stored at position 0; an empty array removes nothing.
            int[] slots = (int[])ConnectionHelper2.get(packet, PacketField.INT_ARRAY, 0);
            int count = slots.length;

            for (int k = 0; k < count; ++k)
            {
                int slot = slots[k];
                ContainerAccessors.remove(inventory, slot);
            }
        });
    }
}
