package net;

/**
 * A kind of potion effect, found by its id (byId). Hunger and the instant kinds act on the entity;
 * the others are read by the code they change (speed, jumping, breathing...). The ids number them
 * in the order the first commit's files (taken by name) first name them, then the two kinds with
 * their own classes. A kind may change the entity's attributes while it is on it (shiftRight) and
 * undo that when it ends (shiftLeft).
 */
public class BlockIds {
    public static final BlockIds[] byId = new BlockIds[22];

    public static final BlockIds regeneration = new BlockIds(0, "regeneration");
    public static final BlockIds speed = new BlockIds(1, "speed");
    public static final BlockIds fireResistance = new BlockIds(2, "fireResistance");
    public static final BlockIds instantHealth = new BlockIds(3, "instantHealth");
    public static final BlockIds poison = new BlockIds(4, "poison");
    public static final BlockIds weakness = new BlockIds(5, "weakness");
    public static final BlockIds instantDamage = new BlockIds(6, "instantDamage");
    public static final BlockIds slowness = new BlockIds(7, "slowness");
    public static final BlockIds strength = new BlockIds(8, "strength");
    public static final BlockIds nightVision = new BlockIds(9, "nightVision");
    public static final BlockIds invisibility = new BlockIds(10, "invisibility");
    public static final BlockIds waterBreathing = new BlockIds(11, "waterBreathing");
    public static final BlockIds jumpBoost = new BlockIds(12, "jumpBoost");
    public static final BlockIds haste = new BlockIds(13, "haste");
    public static final BlockIds resistance = new BlockIds(14, "resistance");
    public static final BlockIds confusion = new BlockIds(15, "confusion");
    public static final BlockIds wither = new BlockIds(16, "wither");
    public static final BlockIds hunger = new BlockIds(17, "hunger");
    public static final BlockIds digSlowdown = new BlockIds(18, "digSlowdown");
    public static final BlockIds blindness = new BlockIds(19, "blindness");
    public static final BlockIds healthBoost = new ClampedBar(20, new ResourceId("healthBoost"), false, 0);
    public static final BlockIds absorption = new ScrollingBar(21, new ResourceId("absorption"), false, 0);

    public final int id;
    private final String name;

    private final boolean badEffect;
    /** The colour the kind gives its bottle and particles. */
    private final int liquidColor;
    /** How much of the usual duration the kind lasts; the repo sets no other share. */
    private double effectiveness = 1.0;

    protected BlockIds(int id, String name) {
        this(id, name, false, 0);
    }

    protected BlockIds(int id, ResourceId location, boolean badEffect, int liquidColor) {
        this(id, location.toString(), badEffect, liquidColor);
    }

    private BlockIds(int id, String name, boolean badEffect, int liquidColor) {
        this.id = id;
        this.name = name;
        this.badEffect = badEffect;
        this.liquidColor = liquidColor;
        byId[id] = this;
    }

    public static BlockIds byId(int id) {
        return id >= 0 && id < byId.length ? byId[id] : null;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /** Whether the kind harms; the kinds declared here are made without saying so. */
    public boolean isBadEffect() {
        return this.badEffect;
    }

    public int getLiquidColor() {
        return this.liquidColor;
    }

    public double getEffectiveness() {
        return this.effectiveness;
    }

    /** Undoes what the kind did to the entity's attributes; the plain kinds change none. */
    public void shiftLeft(LivingCreature entity, AbstractRegistry attributes, int amplifier) {
    }

    /** Changes the entity's attributes while the kind is on it; the plain kinds change none. */
    public void shiftRight(LivingCreature entity, AbstractRegistry attributes, int amplifier) {
    }

    /** The instant kinds act once, at once, instead of lasting. */
    public boolean isInstant() {
        return this == instantHealth || this == instantDamage;
    }

    /** Acts on the entity once: heals or hurts it, or drains its food. */
    public void performEffect(LivingCreature entity, int amplifier) {
        if (this == hunger && entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).addExhaustion(amplifier + 1);
        } else if (this == instantHealth) {
            entity.heal(amplifier + 1);
        } else if (this == instantDamage) {
            entity.attackEntityFrom(DamageSource.MAGIC, amplifier + 1);
        }
    }

    /** Whether the effect acts this tick: hunger acts every tick. */
    public boolean isReady(int duration, int amplifier) {
        return this == hunger || this.isInstant() && duration >= 1;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
