package net;

public class EntityMotion {
    public static float getEyeHeight(LivingEntity entity) { return entity.getEyeHeight(); }
    public static MotionState2 getNavigator(LivingEntity entity) { return entity.getNavigator(); }
    public static Entity4 getAttachedEntity(Options mob) { return mob.getLeashedToEntity(); }
}
