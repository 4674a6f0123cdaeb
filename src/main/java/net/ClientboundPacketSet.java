package net;

/**
 * Clientbound packet types of one version, in id order.
 */
public enum ClientboundPacketSet implements ConfigNode, Key2 {
    JOIN_GAME, SOUND;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
