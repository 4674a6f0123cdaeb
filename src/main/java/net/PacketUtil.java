package net;

public class PacketUtil {
    private static String[] flags;
    private static String[] tokens;

    private AbstractPacketHandler session;
    private Request request;

    /** The protocol session this belongs to, and the request it carries; close lets go of both. */
    public AbstractPacketHandler session() { return this.session; }
    public Request request() { return this.request; }
    public void close() { this.session = null; this.request = null; }

    public static PacketDirection direction(PacketEvent event) { return event.getDirection(); }
    public static Object payload(PacketEvent event) { return event.getPayload(); }

    public static String[] getFlags() { return flags; }
    public static String[] getTokens() { return tokens; }
}
