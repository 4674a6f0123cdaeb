/*
 * Reads a packet's int field as an index, finds the matching node in the owner's store for the
 * packet's source, and applies an ItemList built from the packet's item list to that store. It
 * then resolves the node. Unless flags are set, a resolved entry has its id written to the short
 * field and, when active, its target registered with the list, and the list is written back
 * through ListCopier.
 */
package net;

import java.util.List;

// Rebuilds the packet's item list and copies the resolved entry's value into the packet
class InventorySyncHandler implements ExceptionLoggingCallback {
    final ActionSetupHandler owner;

    InventorySyncHandler(ActionSetupHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet)
            throws Exception {
        String[] flags = PacketUtil.getFlags();
        int index = IntBoxes.unbox((Integer) ConnectionHelper2.getValue(packet, 
                PacketField.INT_FIELD, 0));
        TreeNode tileInfo = PacketUtil.findNode(owner.store, ConnectionHelper2.getSource(packet), index);
        ItemList inventory = new ItemList(
                (List) ConnectionHelper2.getValue(packet, ListKey.ITEMS, 0));
        PacketUtil.applyItems(owner.store, ConnectionHelper2.getSource(packet), 
                IntBoxes.unbox((Integer) ConnectionHelper2.getValue(packet, PacketField.INT_FIELD, 0)), inventory);
        // Resolution runs after applyItems, so it sees the store with the new items, and it runs
        // even when the flags check below returns.
        ResultRef resultRef = PacketUtil.resolve(owner.store, tileInfo);
        // a non-null flag set ends the handler without writing the list back
        if (flags != null)
            return;
        if (resultRef != null) {
            ConnectionHelper2.setValue(packet, PacketField.SHORT_FIELD, 0, 
                    ShortBoxes.box((short) NbtTagHelper.getId(resultRef)));
            if (flags != null)
                return;
            if (NbtTagHelper.isActive(resultRef)) {
                ListenerHelper.register(NbtTagHelper.getTarget(resultRef), inventory);
            }
        }
        ConnectionHelper2.setValue(packet, ListKey.ITEMS, 0, 
                ListCopier.copy(inventory));
    }
}
