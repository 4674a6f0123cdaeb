package net;

public class PacketUtil {
    private static String[] flags;
    private static String[] tokens;

    public static PacketDirection direction(PacketEvent event) { return event.getDirection(); }
    public static Object payload(PacketEvent event) { return event.getPayload(); }

    public static String[] getFlags() { return flags; }
    public static void setFlags(String[] value) { flags = value; }
    public static String[] getTokens() { return tokens; }
    public static void setTokens(String[] value) { tokens = value; }
}
