package net;

/** The lead of a mob as the client is told of it (the client passes false: it sends nothing). */
public class MobAccess {
    public static void setLeashedTo(LivingEntity mob, Entity4 holder, boolean sendPacket) { mob.setLeashedToEntity(holder, sendPacket); }

    public static void clearLeash(LivingEntity mob, boolean sendPacket, boolean dropLead) { mob.clearLeashed(sendPacket, dropLead); }
}
