package net;

/**
 * Clientbound packet types of one version, in id order; the protocol maps none of them by
 * name. It also keeps a set of markers for other classes.
 */
public enum ClientboundPacketList implements ConfigNode, Key2 {
    ;

    private static String[] markers;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }

    public static String[] getMarkers() {
        return markers;
    }

    public static void setMarkers(String[] value) {
        markers = value;
    }
}
