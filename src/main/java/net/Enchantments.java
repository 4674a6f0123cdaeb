package net;

/**
 * The enchantments of the game. Their ids count up in the order they are declared here.
 */
public class Enchantments {
    public static final Enchantment protection = new Plain(0, "protection", EnchantmentTarget.ARMOR);
    public static final Enchantment fireProtection = new Plain(1, "fireProtection", EnchantmentTarget.ARMOR);
    public static final Enchantment featherFalling = new Plain(2, "featherFalling", EnchantmentTarget.ARMOR);
    public static final Enchantment blastProtection = new Plain(3, "blastProtection", EnchantmentTarget.ARMOR);
    public static final Enchantment projectileProtection = new Plain(4, "projectileProtection", EnchantmentTarget.ARMOR);
    public static final Enchantment respiration = new Plain(5, "respiration", EnchantmentTarget.ARMOR);
    public static final Enchantment aquaAffinity = new Plain(6, "aquaAffinity", EnchantmentTarget.ARMOR);
    public static final Enchantment thorns = new Plain(7, "thorns", EnchantmentTarget.ARMOR);
    public static final Enchantment sharpness = new Damage(8, "sharpness", null);
    public static final Enchantment smite = new Damage(9, "smite", CreatureAttribute.UNDEAD);
    public static final Enchantment baneOfArthropods = new Damage(10, "baneOfArthropods", CreatureAttribute.ARTHROPOD);
    public static final Enchantment knockback = new KnockbackEnchantment(11, new ResourceLocation("knockback"), 1);
    public static final Enchantment fireAspect = new Plain(12, "fireAspect", EnchantmentTarget.WEAPON);
    public static final Enchantment looting = new Plain(13, "looting", EnchantmentTarget.WEAPON);
    public static final Enchantment efficiency = new Plain(14, "efficiency", EnchantmentTarget.DIGGER);
    public static final Enchantment silkTouch = new Plain(15, "silkTouch", EnchantmentTarget.DIGGER);
    public static final Enchantment unbreaking = new DurabilityEnchantment(16, new ResourceLocation("durability"), 1);
    public static final Enchantment fortune = new Plain(17, "fortune", EnchantmentTarget.DIGGER);
    public static final Enchantment power = new Plain(18, "power", EnchantmentTarget.BOW);
    public static final Enchantment punch = new Plain(19, "punch", EnchantmentTarget.BOW);
    public static final Enchantment flame = new Plain(20, "flame", EnchantmentTarget.BOW);
    public static final Enchantment infinity = new ArrowInfinityEnchantment(21, new ResourceLocation("arrowInfinite"), 1);

    /** An enchantment whose effect the code that reads its level applies. */
    private static final class Plain extends Enchantment {
        Plain(int id, String name, EnchantmentTarget type) {
            super(id, new ResourceLocation(name), 1, type);
            this.setName(name);
        }
    }

    /** Extra weapon damage: against everything, or against one kind of creature. */
    private static final class Damage extends Enchantment {
        private final CreatureAttribute against;

        Damage(int id, String name, CreatureAttribute against) {
            super(id, new ResourceLocation(name), 1, EnchantmentTarget.WEAPON);
            this.against = against;
            this.setName(name);
        }

        /** 1.25 a level, the figure AutoEquip reckons a damage enchantment with. */
        @Override
        public float calcDamageByCreature(int level, CreatureAttribute creature) {
            return this.against == null || this.against == creature ? level * 1.25F : 0.0F;
        }

        @Override
        public boolean canApplyTogether(Enchantment other) {
            return !(other instanceof Damage);
        }
    }
}
