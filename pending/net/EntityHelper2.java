/*
 * Static pass-throughs that send position, rotation, bounding box, attack strength, progress and
 * status queries to an EntityLiving, plus a block check and a class-wide integer mode. The entity
 * methods keep no state of their own. Only mode is shared, and it feeds getCode.
 */
package net;

public class EntityHelper2 {
    private static int mode;

    /**
     * Arguments pass straight through in order: the three coordinates first, then the two rotation
     * floats.
     */
    public static void moveTo(EntityLiving entityLiving, double d, double d1, double d2, float f, float f1) {
        entityLiving.setPositionAndRotation(d, d1, d2, f, f1);
    }

    public static void update(EntityLiving entityLiving) {
        entityLiving.refresh();
    }

    public static BoundingBox3 getController(EntityLiving entityLiving) {
        return entityLiving.getBoundingBox();
    }

    public static float getAttackStrength(EntityLiving entityLiving, int i) {
        return entityLiving.getAttackStrength(i);
    }

    public static float getProgress(EntityLiving entityLiving, int i) {
        return entityLiving.getProgressValue(i);
    }

    public static boolean canUse(Block block) {
        return EntityLiving.canUseBlock(block);
    }

    public static boolean isDead(EntityLiving entityLiving) {
        return entityLiving.isDead();
    }

    public static boolean isReady(EntityLiving entityLiving) {
        return entityLiving.isReady();
    }

    public static int getCount(EntityLiving entityLiving) {
        return entityLiving.getCount();
    }

    public static void setMode(int mode) {
        EntityHelper2.mode = mode;
    }

    public static int getMode() {
        return EntityHelper2.mode;
    }

    static {
        if (getMode() != 0) {
            setMode(123);
        }
    }

    /**
     * Returns 95 while mode is 0, which is the field's default before any setMode call, and 0 for
     * every other mode, for example after setMode(3).
     */
    public static int getCode() {
        if (getMode() == 0) {
            return 95;
        }
        return 0;
    }

}
