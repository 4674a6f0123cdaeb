package net;

/**
 * Serverbound play packet types of one version, in id order.
 */
public enum PlayServerPacketType implements ConfigNode {
    TAB_COMPLETE, EDIT_BOOK;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
