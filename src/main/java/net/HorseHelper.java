package net;

/** Forwarders to a horse: its jump, its inventory, whether it is alive, carries a chest, how far it is. */
public class HorseHelper {
    public static void setJumpStrength(HorseEntity horse, int power) { horse.setJumpPower(power); }
    public static void openInventory(HorseEntity horse, PlayerEntity player) { horse.openInventory(player); }
    /** Watched flag 8, which HorseEntity sets when given a chest and sizes its inventory by. */
    public static boolean hasChest(HorseEntity horse) { return horse.isSaddled(); }
    public static boolean isAlive(HorseEntity horse) { return horse.isAlive(); }
    public static float getDistanceTo(HorseEntity horse, Entity4 entity) { return horse.getDistanceToEntity(entity); }
}
