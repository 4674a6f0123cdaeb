package net;

/**
 * Clientbound packet types of one version, in id order.
 */
public enum LoginPacketType implements ConfigNode {
    SOUND, JOIN_GAME;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
