package net;

/**
 * The kind of item an enchantment can go on. Damageable items that are not armour, swords or the
 * bow count as digging tools.
 */
public enum EnchantmentTarget {
    ALL,
    ARMOR,
    ARMOR_FEET,
    ARMOR_LEGS,
    ARMOR_TORSO,
    ARMOR_HEAD,
    WEAPON,
    DIGGER,
    BREAKABLE,
    BOW;

    public boolean canEnchantItem(BlockBase item) {
        if (this == ALL) {
            return true;
        }
        if (this == BREAKABLE) {
            return item.getMaxDamage() > 0;
        }
        if (item instanceof ArmorItem) {
            int armorType = ((ArmorItem) item).armorType;
            return this == ARMOR || this == ARMOR_HEAD && armorType == 0 || this == ARMOR_TORSO && armorType == 1 || this == ARMOR_LEGS && armorType == 2 || this == ARMOR_FEET && armorType == 3;
        }
        if (item instanceof ItemSword) {
            return this == WEAPON;
        }
        if (item == Items.BOW) {
            return this == BOW;
        }
        return this == DIGGER && item.getMaxDamage() > 0;
    }
}
