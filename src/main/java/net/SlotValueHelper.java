/*
 * Forwarders over an EnchantmentEntry. getOwner returns the enchantment, getMax reads getLevel,
 * getValue reads getPower, setValue calls setLevel and setMax calls setPower.
 */
package net;

public class SlotValueHelper {

    public static Enchantment getOwner(EnchantmentEntry bufferedBlockPos) {
        return bufferedBlockPos.getEnchantment();
    }

    public static int getMax(EnchantmentEntry bufferedBlockPos) {
        return bufferedBlockPos.getLevel();
    }

    public static int getValue(EnchantmentEntry enchLvl) {
        return enchLvl.getPower();
    }

    public static void setValue(EnchantmentEntry enchLvl, int value) {
        enchLvl.setLevel(value);
    }

    public static void setMax(EnchantmentEntry enchLvl, int value) {
        enchLvl.setPower(value);
    }
}
