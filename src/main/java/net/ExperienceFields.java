package net;

/** Reads the packet of the player's experience. */
public class ExperienceFields {
    public static float getExperienceBar(ExperiencePacket packet) {
        return packet.getExperience();
    }

    public static int getTotalExperience(ExperiencePacket packet) {
        return packet.getBonus();
    }

    public static int getLevel(ExperiencePacket packet) {
        return packet.getLevel();
    }
}
