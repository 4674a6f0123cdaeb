package net;

/**
 * A kind of potion effect, found by its id. Some act while active (regeneration, poison,
 * wither, hunger); the others are read by the code they change (speed, jumping, breathing...).
 * The ids number them in the order they are declared here.
 */
public class Potion {
    private static final Potion[] potionTypes = new Potion[32];

    public static final Potion moveSpeed = new Potion(0, "moveSpeed");
    public static final Potion moveSlowdown = new Potion(1, "moveSlowdown");
    public static final Potion digSpeed = new Potion(2, "digSpeed");
    public static final Potion digSlowdown = new Potion(3, "digSlowdown");
    public static final Potion damageBoost = new Potion(4, "damageBoost");
    public static final Potion heal = new Potion(5, "heal");
    public static final Potion harm = new Potion(6, "harm");
    public static final Potion jump = new Potion(7, "jump");
    public static final Potion confusion = new Potion(8, "confusion");
    public static final Potion regeneration = new Potion(9, "regeneration");
    public static final Potion resistance = new Potion(10, "resistance");
    public static final Potion fireResistance = new Potion(11, "fireResistance");
    public static final Potion waterBreathing = new Potion(12, "waterBreathing");
    public static final Potion invisibility = new Potion(13, "invisibility");
    public static final Potion blindness = new Potion(14, "blindness");
    public static final Potion nightVision = new Potion(15, "nightVision");
    public static final Potion hunger = new Potion(16, "hunger");
    public static final Potion weakness = new Potion(17, "weakness");
    public static final Potion poison = new Potion(18, "poison");
    public static final Potion wither = new Potion(19, "wither");
    public static final Potion healthBoost = new Potion(20, "healthBoost");
    public static final Potion absorption = new Potion(21, "absorption");
    public static final Potion saturation = new Potion(22, "saturation");

    public final int id;
    private final String name;

    protected Potion(int id, String name) {
        this.id = id;
        this.name = name;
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

    /** The repo marks no effect as harmful. */
    public boolean isBadEffect() {
        return false;
    }

    /** The repo marks no effect as instant. */
    public boolean isInstant() {
        return false;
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
            ((PlayerEntity) entity).addExhaustion(amplifier + 1);
        } else if (this == heal) {
            entity.heal(amplifier + 1);
        } else if (this == harm) {
            entity.attackEntityFrom(DamageSource.MAGIC, amplifier + 1);
        }
    }

    /** Whether the effect acts this tick: regeneration, poison, wither and hunger act every tick. */
    public boolean isReady(int duration, int amplifier) {
        return this == regeneration || this == poison || this == wither || this == hunger || this.isInstant() && duration >= 1;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
