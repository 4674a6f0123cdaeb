package net;

/**
 * The enchantments of the game. Their ids count up in the order they are declared here: first those the
 * first commit's files name (by file path, then by place in the file), then those only forwarders' names
 * or enchantment classes of the first commit give, by name.
 */
public class Enchantments {
    public static final Enchantment power = new Plain(0, "power", EnchantmentTarget.BOW);
    public static final Enchantment punch = new Plain(1, "punch", EnchantmentTarget.BOW);
    public static final Enchantment flame = new Plain(2, "flame", EnchantmentTarget.BOW);
    public static final Enchantment sharpness = new Damage(3, "sharpness");
    public static final Enchantment fireAspect = new Plain(4, "fireAspect", EnchantmentTarget.WEAPON);
    public static final Enchantment protection = new Plain(5, "protection", EnchantmentTarget.ARMOR);
    public static final Enchantment fireProtection = new Plain(6, "fireProtection", EnchantmentTarget.ARMOR);
    public static final Enchantment blastProtection = new Plain(7, "blastProtection", EnchantmentTarget.ARMOR);
    public static final Enchantment projectileProtection = new Plain(8, "projectileProtection", EnchantmentTarget.ARMOR);
    public static final Enchantment unbreaking = new DurabilityEnchantment(9, new ResourceLocation("durability"), 1);
    public static final Enchantment thorns = new Plain(10, "thorns", EnchantmentTarget.ARMOR);
    public static final Enchantment efficiency = new Plain(11, "efficiency", EnchantmentTarget.DIGGER);
    public static final Enchantment aquaAffinity = new Plain(12, "aquaAffinity", EnchantmentTarget.ARMOR);
    public static final Enchantment fortune = new Plain(13, "fortune", EnchantmentTarget.DIGGER);
    public static final Enchantment infinity = new ArrowInfinityEnchantment(14, new ResourceLocation("arrowInfinite"), 1);
    public static final Enchantment knockback = new KnockbackEnchantment(15, new ResourceLocation("knockback"), 1);
    public static final Enchantment silkTouch = new Plain(16, "silkTouch", EnchantmentTarget.DIGGER);

    /** Makes the enchantments above, so that they can be looked up by id and name. */
    public static void register() {
    }

    /** An enchantment whose effect the code that reads its level applies. */
    private static final class Plain extends Enchantment {
        Plain(int id, String name, EnchantmentTarget type) {
            super(id, new ResourceLocation(name), 1, type);
            this.setName(name);
        }
    }

    /** Extra weapon damage against every kind of creature. */
    private static final class Damage extends Enchantment {
        Damage(int id, String name) {
            super(id, new ResourceLocation(name), 1, EnchantmentTarget.WEAPON);
            this.setName(name);
        }

        /** 1.25 a level, the figure AutoEquip reckons a damage enchantment with. */
        @Override
        public float calcDamageByCreature(int level, CreatureAttribute creature) {
            return level * 1.25F;
        }

        @Override
        public boolean canApplyTogether(Enchantment other) {
            return !(other instanceof Damage);
        }
    }
}
