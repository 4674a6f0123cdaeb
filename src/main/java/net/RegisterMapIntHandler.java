/*
 * Rewrites the packet's VAR_INT in place. The value is read, remapped by ItemMerger against the
 * registry entry looked up from the callbacks' id source, and written back boxed.
 */
package net;

class RegisterMapIntHandler extends Logger2 {
    final ItemCallbacks callbacks;

    RegisterMapIntHandler(ItemCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void registerMap() {
        this.addHandler((packet) -> {
            int i = IntegerUtils.unbox((Integer) ConnectionHelper2.get(packet, PacketField.VAR_INT));
            ConnectionHelper2.set(packet, PacketField.VAR_INT, IntegerUtils.box(ItemMerger.remapId(HandlerRegistry.lookup(ItemCallbacks.getIdSource(this.callbacks)), i)));
        });
    }
}
