/*
 * Registers a VAR_INT followed by a LIST typed by Dimension2.LIST_TYPE and keeps the Dimension2
 * owner.
 */
package net;

class SyncStateTask extends Logger2 {
    final Dimension2 owner;

    SyncStateTask(Dimension2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.register(PacketField.VAR_INT);
        this.register(ListKey.LIST, Dimension2.LIST_TYPE);
    }
}
