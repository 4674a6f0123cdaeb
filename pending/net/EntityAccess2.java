package net;

import java.util.Random;

public class EntityAccess2 {

    public static int getTickCount(EntityRef entityData) {
        return entityData.getTickCount();
    }

    public static EntityInventory getInventory(EntityRef entityData) {
        return entityData.getInventory();
    }

    public static LivingCreature getWorld(EntityRef entityData) {
        return entityData.getWorld();
    }

    public static void drawAt(EntityRef entityData, Entity4 entityDispatcher, float f, float g) {
         entityData.drawAt(entityDispatcher, f, g);
    }

    public static ToggleableAction getRenderer(EntityRef entityData) {
        return entityData.getRenderer();
    }

    public static Random getRandom(EntityRef entityData) {
        return entityData.getRandom();
    }

    public static void drawText(EntityRef entityData, String string, float f, float g) {
        entityData.drawText(string, f, g);
    }

    public static MotionState2 getPlayer(EntityRef entityData) {
        return entityData.getPlayer();
    }

    public static boolean isActive(EntityRef entityData) {
        return entityData.isActive();
    }

    public static boolean isAlive(EntityRef entityData) {
        return entityData.isAlive();
    }

    public static boolean isSneaking(EntityRef entityData) {
        return entityData.isSneaking();
    }

    static {
        if (getCache() != null) {
            setCache(new Logger2[4]);
        }
    }

    public static void setCache(Logger2[] cache) {
        EntityAccess2.cache = cache;
    }

    public static Logger2[] getCache() {
        return cache;
    }

    private static Logger2[] cache;

}
