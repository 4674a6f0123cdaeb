package net;

/** Reads the server's answer to a tab completion. */
public class TabCompleteFields {
    public static String[] getMatches(StringArrayPacket packet) {
        return packet.getMatches();
    }
}
