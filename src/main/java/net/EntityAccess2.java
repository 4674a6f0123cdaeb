/*
 * Static pass-through helpers that forward to an EntityRef. In order, their bodies return the tick
 * count, move helper, attack target, action, random source and navigator. Others turn the entity
 * toward another entity, play a sound, and report whether the entity is in water, in lava or
 * sneaking. A static Logger2 array slot with a getter and setter is also kept.
 */
package net;

import java.util.Random;

public class EntityAccess2 {

    public static int getTickCount(EntityRef entityData) {
        return entityData.getTickCount();
    }

    public static EntityMoveHelper getInventory(EntityRef entityData) {
        return entityData.getMoveHelper();
    }

    public static LivingCreature getWorld(EntityRef entityData) {
        return entityData.getAttackTarget();
    }

    /**
     * Passes f and g unchanged and in the same order to faceEntity.
     */
    public static void drawAt(EntityRef entityData, Entity4 entityDispatcher, float f, float g) {
         entityData.faceEntity(entityDispatcher, f, g);
    }

    public static ToggleableAction getRenderer(EntityRef entityData) {
        return entityData.getAction();
    }

    public static Random getRandom(EntityRef entityData) {
        return entityData.getRandom();
    }

    /**
     * The string is given to playSound as the sound, followed by f and g in that order.
     */
    public static void drawText(EntityRef entityData, String string, float f, float g) {
        entityData.playSound(string, f, g);
    }

    public static MotionState2 getPlayer(EntityRef entityData) {
        return entityData.getNavigator();
    }

    public static boolean isActive(EntityRef entityData) {
        return entityData.isInWater();
    }

    public static boolean isAlive(EntityRef entityData) {
        return entityData.isInLava();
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

    /**
     * One array is shared by every caller of setCache and getCache.
     */
    private static Logger2[] cache;

}
