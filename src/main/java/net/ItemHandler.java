/*
 * Handler that replaces the item at index 0 of a packet's ITEM field with NbtHelper's conversion
 * of it.
 */
package net;

class ItemHandler implements PacketHandler {

    final ItemOwner owner;

    ItemHandler(ItemOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        ActionHelper.set(packet, PacketField.ITEM, 0, NbtHelper.convert((Slot3) ActionHelper.get(packet, PacketField.ITEM, 0)));
    }
}
