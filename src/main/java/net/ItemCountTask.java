/*
 * Registers a VAR_INT and then whatever the ItemSource supplies, asking the source on each run()
 * call.
 */
package net;

class ItemCountTask extends Logger2 {
    final ItemSource source;

    ItemCountTask(ItemSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        this.register(PacketField.VAR_INT);
        this.register(this.source.get());
    }
}
