package net;

/**
 * Serverbound packet types of one version, in id order; the protocol maps none of them.
 */
public enum ServerboundPacketEnum implements ConfigNode, EnumLike {
    ;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
