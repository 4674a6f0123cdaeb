package net;

/** The lead of a mob as the client is told of it; the client sends nothing back, so the send flag is not used. */
public class MobAccess {
    public static void setLeashedTo(LivingEntity mob, Entity4 holder, boolean sendPacket) { mob.setLeashedToEntity(holder); }

    public static void clearLeash(LivingEntity mob, boolean sendPacket, boolean dropLead) { mob.clearLeashed(sendPacket, dropLead); }
}
