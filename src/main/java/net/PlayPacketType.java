package net;

/**
 * Clientbound play packet types of one version, in id order.
 */
public enum PlayPacketType implements ConfigNode {
    BOSSBAR, TAB_COMPLETE, STATISTICS, TAGS;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
