package net;

/** Reads the packet of the player's experience. */
public class ExperienceFields {
    public static float getExperienceBar(ExperiencePacket packet) {
        return packet.getExperience();
    }

    /** The packet keeps the total under "level" and the level under "bonus" (ServerPlayer builds it so). */
    public static int getTotalExperience(ExperiencePacket packet) {
        return packet.getLevel();
    }

    public static int getLevel(ExperiencePacket packet) {
        return packet.getBonus();
    }
}
