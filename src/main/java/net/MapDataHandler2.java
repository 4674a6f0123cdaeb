/*
 * Reads the item at index 0, lets ItemUtil2 rewrite it, then stores that same object back at index
 * 0 so the packet carries the rewritten item.
 */
package net;

class MapDataHandler2 implements PacketHandler {
    final Owner5 owner;

    MapDataHandler2(Owner5 owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        Slot3 stack = (Slot3) ActionHelper.get(packet, ItemKeys.ITEM, 0);
        ItemUtil2.rewrite(stack);
        ActionHelper.set(packet, ItemKeys.ITEM, 0, stack);
    }
}
