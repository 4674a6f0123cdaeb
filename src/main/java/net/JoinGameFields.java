/*
 * Each getter gives one ContainerSlotPacket accessor its join-game meaning and adds no logic, so
 * the pairing of accessor to field is kept only here.
 */
package net;

/** Reads the packet that joins the player to a world. */
public class JoinGameFields {
    public static int getEntityId(ContainerSlotPacket packet) {
        return packet.getEntityId();
    }

    public static boolean isHardcore(ContainerSlotPacket packet) {
        // The packet's flag reads as the hardcore setting.
        return packet.isFlagged();
    }

    public static Component getGameType(ContainerSlotPacket packet) {
        return packet.getKind();
    }

    public static int getDimension(ContainerSlotPacket packet) {
        // getSize holds the dimension id.
        return packet.getSize();
    }

    public static Difficulty getDifficulty(ContainerSlotPacket packet) {
        return packet.getGroup();
    }

    public static int getMaxPlayers(ContainerSlotPacket packet) {
        // getLevel holds the maximum player count.
        return packet.getLevel();
    }

    public static Attribute3 getWorldType(ContainerSlotPacket packet) {
        return packet.getMode();
    }

    public static boolean isReducedDebug(ContainerSlotPacket packet) {
        // isEnabled holds the reduced-debug setting.
        return packet.isEnabled();
    }
}
