package net;

/** Horse armour: only the plain horse wears it, and the three horse armour items are armour. */
public class HorseArmorUtil {
    public static boolean canWearArmor(HorseEntity horse) {
        return horse.isHorse();
    }

    public static boolean isArmor(BlockBase item) {
        return HorseEntity.isFoodItem(item);
    }
}
