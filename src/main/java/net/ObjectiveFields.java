package net;

/** Reads the packet that adds, changes or removes a score objective. */
public class ObjectiveFields {
    public static String getName(ConnectionInfoPacket packet) {
        return packet.getName();
    }

    public static String getDisplayName(ConnectionInfoPacket packet) {
        return packet.getLabel();
    }

    public static int getAction(ConnectionInfoPacket packet) {
        return packet.getMode();
    }

    public static ScoreRenderType getRenderType(ConnectionInfoPacket packet) {
        return packet.getKind();
    }
}
