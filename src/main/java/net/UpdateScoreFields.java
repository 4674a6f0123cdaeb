/*
 * Static readers that return a score packet's fields as they were read or built. They add no
 * checks, so a null packet throws NullPointerException.
 */
package net;

/** Reads a UpdateScorePacket. */
public class UpdateScoreFields {
    public static String getPlayerName(UpdateScorePacket packet) {
        return packet.getPlayerName();
    }

    public static String getObjectiveName(UpdateScorePacket packet) {
        return packet.getObjectiveName();
    }

    public static int getValue(UpdateScorePacket packet) {
        return packet.getValue();
    }

    public static ScoreAction getAction(UpdateScorePacket packet) {
        return packet.getAction();
    }
}
