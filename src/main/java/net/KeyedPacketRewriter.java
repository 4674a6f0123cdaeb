package net;

/**
 * A rewriter of items and block ids. This repository carries no item or block id mappings, so
 * items and ids pass as they are; the key names the tag a version's own item data would be kept
 * under.
 */
public abstract class KeyedPacketRewriter<T> extends PacketRewriterBase<T> {
    protected final String key;

    protected KeyedPacketRewriter(T context, String key) {
        super(context);
        this.key = key;
    }

    public Object handleItemToClient(ItemStack item) {
        return item;
    }

    public Object handleItemToServer(ItemStack item) {
        return item;
    }

    public int mapBlockId(int id) {
        return id;
    }
}
