package net;

/**
 * A rewriter whose fields JsonStateAdapter reads and writes itself.
 */
class PacketTranslator extends Logger2 {
    PacketTranslator() {
    }

    @Override
    public void register() {
        this.handler(new JsonStateAdapter(this));
    }
}
