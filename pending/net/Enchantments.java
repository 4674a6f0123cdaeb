package net;

/**
 * The enchantments of the game. Their ids count up in the order they are declared here.
 */
public class Enchantments {
    public static final Enchantment protection = new Protection(0, "protection", 10, 0);
    public static final Enchantment fireProtection = new Protection(1, "fire_protection", 5, 1);
    public static final Enchantment featherFalling = new Protection(2, "feather_falling", 5, 2);
    public static final Enchantment blastProtection = new Protection(3, "blast_protection", 2, 3);
    public static final Enchantment projectileProtection = new Protection(4, "projectile_protection", 5, 4);
    public static final Enchantment respiration = new Plain(5, "respiration", 2, EnchantmentTarget.ARMOR_HEAD, 3);
    public static final Enchantment aquaAffinity = new Plain(6, "aqua_affinity", 2, EnchantmentTarget.ARMOR_HEAD, 1);
    public static final Enchantment thorns = new Plain(7, "thorns", 1, EnchantmentTarget.ARMOR_TORSO, 3);
    public static final Enchantment sharpness = new Damage(8, "sharpness", 10, null);
    public static final Enchantment smite = new Damage(9, "smite", 5, CreatureAttribute.UNDEAD);
    public static final Enchantment baneOfArthropods = new Damage(10, "bane_of_arthropods", 5, CreatureAttribute.ARTHROPOD);
    public static final Enchantment knockback = new KnockbackEnchantment(11, new ResourceLocation("knockback"), 5);
    public static final Enchantment fireAspect = new Plain(12, "fire_aspect", 2, EnchantmentTarget.WEAPON, 2);
    public static final Enchantment looting = new Plain(13, "looting", 2, EnchantmentTarget.WEAPON, 3);
    public static final Enchantment efficiency = new Plain(14, "efficiency", 10, EnchantmentTarget.DIGGER, 5);
    public static final Enchantment silkTouch = new Plain(15, "silk_touch", 1, EnchantmentTarget.DIGGER, 1);
    public static final Enchantment unbreaking = new DurabilityEnchantment(16, new ResourceLocation("unbreaking"), 5);
    public static final Enchantment fortune = new Plain(17, "fortune", 2, EnchantmentTarget.DIGGER, 3);
    public static final Enchantment power = new Plain(18, "power", 10, EnchantmentTarget.BOW, 5);
    public static final Enchantment punch = new Plain(19, "punch", 2, EnchantmentTarget.BOW, 2);
    public static final Enchantment flame = new Plain(20, "flame", 2, EnchantmentTarget.BOW, 1);
    public static final Enchantment infinity = new ArrowInfinityEnchantment(21, new ResourceLocation("infinity"), 1);

    /** An enchantment whose effect the code that reads its level applies. */
    private static final class Plain extends Enchantment {
        private final int maxLevel;

        Plain(int id, String name, int weight, EnchantmentTarget type, int maxLevel) {
            super(id, new ResourceLocation(name), weight, type);
            this.maxLevel = maxLevel;
            this.setName(name);
        }

        @Override
        public int getMaxLevel() {
            return this.maxLevel;
        }
    }

    /**
     * Armour protection: kind 0 against everything, 1 fire, 2 falls, 3 explosions, 4 projectiles;
     * a piece has only one kind.
     */
    private static final class Protection extends Enchantment {
        private final int kind;

        Protection(int id, String name, int weight, int kind) {
            super(id, new ResourceLocation(name), weight, kind == 2 ? EnchantmentTarget.ARMOR_FEET : EnchantmentTarget.ARMOR);
            this.kind = kind;
            this.setName(name);
        }

        @Override
        public int getMaxLevel() {
            return 4;
        }

        @Override
        public int calcModifierDamage(int level, DamageSource source) {
            if (source.canHarmInCreative()) {
                return 0;
            }
            float bonus = (6 + level * level) / 3.0F;
            switch (this.kind) {
                case 0:
                    return MathHelper3.floor(bonus * 0.75F);
                case 1:
                    return source.isFireDamage() ? MathHelper3.floor(bonus * 1.25F) : 0;
                case 2:
                    return source == DamageSource.FALL ? MathHelper3.floor(bonus * 2.5F) : 0;
                case 3:
                    return source.isExplosion() ? MathHelper3.floor(bonus * 1.5F) : 0;
                default:
                    return source.isProjectile() ? MathHelper3.floor(bonus * 1.5F) : 0;
            }
        }

        @Override
        public boolean canApplyTogether(Enchantment other) {
            return !(other instanceof Protection) || this.kind == 2 || ((Protection) other).kind == 2 ? super.canApplyTogether(other) : false;
        }
    }

    /** Extra weapon damage: against everything, or more against one kind of creature. */
    private static final class Damage extends Enchantment {
        private final CreatureAttribute against;

        Damage(int id, String name, int weight, CreatureAttribute against) {
            super(id, new ResourceLocation(name), weight, EnchantmentTarget.WEAPON);
            this.against = against;
            this.setName(name);
        }

        @Override
        public int getMaxLevel() {
            return 5;
        }

        @Override
        public float calcDamageByCreature(int level, CreatureAttribute creature) {
            if (this.against == null) {
                return level * 1.25F;
            }
            return this.against == creature ? level * 2.5F : 0.0F;
        }

        @Override
        public boolean canApplyTogether(Enchantment other) {
            return !(other instanceof Damage);
        }
    }
}
