/*
 * Registers a VAR_INT and a callback that stores this task's mapEntry node under that VAR_INT. The
 * node goes into the packet's component of the owner's component type, the same index and type
 * that NodeLookup.find uses in MapEntryTask.
 */
package net;

class MapStoreTask extends Logger2 {
    final AbstractDataFixer owner;
    final TreeNode mapEntry;

    MapStoreTask(AbstractDataFixer owner, TreeNode mapEntry) {
        this.owner = owner;
        this.mapEntry = mapEntry;
    }

    @Override
    public void run() {
        this.register(PacketField.VAR_INT);
        TreeNode value = this.mapEntry;
        this.register((ExceptionLoggingCallback)(packet) -> {
            int index = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.VAR_INT, 0));
            NodeLookup.store((PlayerComponentBase)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.peek(packet), AbstractDataFixer.getComponentType(this.owner)), index, value);
        });
    }
}
