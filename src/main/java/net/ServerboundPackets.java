package net;

/**
 * Serverbound packet types of one version, in id order.
 */
public enum ServerboundPackets implements ConfigNode, EnumLike {
    CLICK_WINDOW, CREATIVE_INVENTORY_ACTION;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
