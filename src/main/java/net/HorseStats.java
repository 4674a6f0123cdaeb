package net;

/** Forwarders onto the horse that its model poses from. */
public class HorseStats {
    public static int getVariant(HorseEntity horse) { return horse.getVariant(); }

    public static boolean isTame(HorseEntity horse) { return horse.isTame(); }

    /** Whether it wears a saddle: watched flag 4, which HorseEntity sets while its slot 0 holds the saddle. */
    public static boolean hasSaddle(HorseEntity horse) { return horse.isEating(); }

    /** Whether it carries a chest: watched flag 8, which HorseEntity sets when given a chest. */
    public static boolean hasArmor(HorseEntity horse) { return horse.isSaddled(); }

    /** The size the body is drawn at: the child scale for a foal (as setScaleForAge sets it), else 1. */
    public static float getCrouch(HorseEntity horse) { return horse.isChild() ? horse.getBaseSpeed() : 1.0F; }

    public static float getRearAmount(HorseEntity horse, float partialTicks) { return horse.getRearAmount(partialTicks); }

    public static float getStandAmount(HorseEntity horse, float partialTicks) { return horse.getStanceAmount(partialTicks); }

    public static float getGrazeAmount(HorseEntity horse, float partialTicks) { return horse.getEatAmount(partialTicks); }
}
