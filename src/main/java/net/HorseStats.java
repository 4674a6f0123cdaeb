package net;

/** Forwarders onto the horse that its model poses from. */
public class HorseStats {
    public static int getVariant(HorseEntity horse) { return horse.getVariant(); }

    public static boolean isTame(HorseEntity horse) { return horse.isTame(); }

    public static boolean hasSaddle(HorseEntity horse) { return horse.isSaddled(); }

    /** Whether it carries a chest. */
    public static boolean hasArmor(HorseEntity horse) { return horse.isChested(); }

    /** The size the body is drawn at: the child scale for a foal (as setScaleForAge sets it), else 1. */
    public static float getCrouch(HorseEntity horse) { return horse.isChild() ? horse.getBaseSpeed() : 1.0F; }

    public static float getRearAmount(HorseEntity horse, float partialTicks) { return horse.getRearAmount(partialTicks); }

    public static float getStandAmount(HorseEntity horse, float partialTicks) { return horse.getStanceAmount(partialTicks); }

    public static float getGrazeAmount(HorseEntity horse, float partialTicks) { return horse.getEatAmount(partialTicks); }
}
