package net;

/** Static forwarders to a jumping mob (LivingEntity2). */
public class LivingEntity2Access {
    /** Whether it is jumping. */
    public static boolean hasFlag(LivingEntity2 entity) { return entity.isJumping; }
    public static void setMotion(LivingEntity2 entity, double speed) { entity.setAIMoveSpeed((float) speed); }
}
