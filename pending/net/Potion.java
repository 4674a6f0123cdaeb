package net;

/**
 * A kind of potion effect, found by its id. Some act each few ticks while active (healing,
 * poison, wither, hunger, saturation), the instant ones act once; the others are read by the code
 * they change (speed, jumping, breathing...). Bad effects are the harmful ones. The ids number
 * them in the order they are declared here.
 */
public class Potion {
    private static final Potion[] potionTypes = new Potion[32];

    public static final Potion moveSpeed = new Potion(1, "moveSpeed", false);
    public static final Potion moveSlowdown = new Potion(2, "moveSlowdown", true);
    public static final Potion digSpeed = new Potion(3, "digSpeed", false);
    public static final Potion digSlowdown = new Potion(4, "digSlowDown", true);
    public static final Potion damageBoost = new Potion(5, "damageBoost", false);
    public static final Potion heal = new Potion(6, "heal", false);
    public static final Potion harm = new Potion(7, "harm", true);
    public static final Potion jump = new Potion(8, "jump", false);
    public static final Potion confusion = new Potion(9, "confusion", true);
    public static final Potion regeneration = new Potion(10, "regeneration", false);
    public static final Potion resistance = new Potion(11, "resistance", false);
    public static final Potion fireResistance = new Potion(12, "fireResistance", false);
    public static final Potion waterBreathing = new Potion(13, "waterBreathing", false);
    public static final Potion invisibility = new Potion(14, "invisibility", false);
    public static final Potion blindness = new Potion(15, "blindness", true);
    public static final Potion nightVision = new Potion(16, "nightVision", false);
    public static final Potion hunger = new Potion(17, "hunger", true);
    public static final Potion weakness = new Potion(18, "weakness", true);
    public static final Potion poison = new Potion(19, "poison", true);
    public static final Potion wither = new Potion(20, "wither", true);
    public static final Potion healthBoost = new Potion(21, "healthBoost", false);
    public static final Potion absorption = new Potion(22, "absorption", false);
    public static final Potion saturation = new Potion(23, "saturation", false);

    public final int id;
    private final String name;
    private final boolean isBadEffect;

    protected Potion(int id, String name, boolean badEffect) {
        this.id = id;
        this.name = name;
        this.isBadEffect = badEffect;
        potionTypes[id] = this;
    }

    public static Potion byId(int id) {
        return id >= 0 && id < potionTypes.length ? potionTypes[id] : null;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean isBadEffect() {
        return this.isBadEffect;
    }

    public boolean isInstant() {
        return this == heal || this == harm;
    }

    /** Acts on the entity once: heals or hurts it, or drains or fills its food. */
    public void performEffect(LivingCreature entity, int amplifier) {
        if (this == regeneration) {
            if (entity.getHealth() < entity.getMaxHealth()) {
                entity.heal(1.0F);
            }
        } else if (this == poison) {
            if (entity.getHealth() > 1.0F) {
                entity.attackEntityFrom(DamageSource.MAGIC, 1.0F);
            }
        } else if (this == wither) {
            entity.attackEntityFrom(DamageSource.WITHER, 1.0F);
        } else if (this == hunger && entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).addExhaustion(0.025F * (amplifier + 1));
        } else if (this == heal) {
            entity.heal(Math.max(4 << amplifier, 0));
        } else if (this == harm) {
            entity.attackEntityFrom(DamageSource.MAGIC, 6 << amplifier);
        }
    }

    /** Whether the effect acts this tick: regeneration, poison and wither every few ticks, fewer with a higher amplifier. */
    public boolean isReady(int duration, int amplifier) {
        int interval;
        if (this == regeneration) {
            interval = 50 >> amplifier;
        } else if (this == poison) {
            interval = 25 >> amplifier;
        } else if (this == wither) {
            interval = 40 >> amplifier;
        } else {
            return this == hunger || this.isInstant() && duration >= 1;
        }
        return interval <= 0 || duration % interval == 0;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
