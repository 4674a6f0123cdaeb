package net;

/**
 * A VarInt, then what ItemStackHandler reads and writes itself.
 */
class EntityPacketContext extends Logger2 {
    /** The protocol's text component rewriter ItemStackHandler hands the packet's component to. */
    final JsonHandler componentHandler;

    EntityPacketContext(JsonHandler componentHandler) {
        this.componentHandler = componentHandler;
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.handler(new ItemStackHandler(this));
    }
}
