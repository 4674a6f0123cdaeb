package net;

/** Reads the packet that moves the player to another dimension. */
public class RespawnFields {
    public static int getDimension(StateDataPacket packet) {
        return packet.getEntityId();
    }

    public static Difficulty getDifficulty(StateDataPacket packet) {
        return packet.getStatus();
    }

    public static Component getGameType(StateDataPacket packet) {
        return packet.getSettings();
    }

    public static Attribute3 getWorldType(StateDataPacket packet) {
        return packet.getFlags();
    }
}
