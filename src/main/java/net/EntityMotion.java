package net;

public class EntityMotion {
    public static float getEyeHeight(LivingEntity entity) { return entity.getEyeHeight(); }
    public static MotionState2 getNavigator(LivingEntity entity) { return entity.getNavigator(); }
    public static Entity4 getAttachedEntity(Options mob) { return mob.getLeashedToEntity(); }
    /** Whether the mob is on a lead a player holds. */
    public static boolean isPlayerOwned(Options mob) { return mob.getLeashed() && mob.getLeashedToEntity() instanceof PlayerEntity; }
    /** Whether the mob has been given a name. */
    public static boolean isFishing(Options mob) { return mob.hasCustomName(); }
    public static boolean isAlive(Options mob) { return mob.isEntityAlive(); }
    /** What holds the mob's lead, or null. */
    public static Entity4 getDataManager(Options mob) { return mob.getLeashedToEntity(); }
    public static int getPackedLight(Options mob, float partialTicks) { return mob.getLightLevel(partialTicks); }
}
