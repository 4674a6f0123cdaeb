package net;

/**
 * What hurt an entity: a type name, optionally the entity that dealt it (the direct one, e.g. an
 * arrow, and the one behind it, e.g. the archer) and flags that decide how armour, creative mode and
 * difficulty treat it.
 *
 * The short flag names used through PathHelper map as follows: isEmpty = unblockable, isComplete =
 * harms creative players, isClosed = absolute, isFlat = difficulty scaled, isSolid = fire,
 * isOpen = projectile, isFull = explosion, isValid = magic, isInside = caused by a player.
 */
public class DamageSource {
    public static final DamageSource FALL = new DamageSource("FALL");
    public static final DamageSource cactus = new DamageSource("cactus");
    public static final DamageSource drown = new DamageSource("drown");
    public static final DamageSource onFire = new DamageSource("onFire").setFireDamage();
    public static final DamageSource outOfWorld = new DamageSource("outOfWorld");
    public static final DamageSource MAGIC = new DamageSource("MAGIC").setMagic();
    public static final DamageSource STARVE = new DamageSource("STARVE");
    /** Damage with no upper limit, e.g. the kill command: nothing keeps it off. */
    public static final DamageSource UNLIMITED = new DamageSource("UNLIMITED").setUnblockable().setHarmsCreative().setAbsolute();

    public final String damageType;
    private Entity4 directEntity;
    private Entity4 trueEntity;
    private boolean unblockable;
    private boolean harmsCreative;
    private boolean absolute;
    private boolean difficultyScaled;
    private boolean fireDamage;
    private boolean projectile;
    private boolean explosion;
    private boolean magic;
    private float hungerDamage;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    private DamageSource(String damageType, Entity4 direct, Entity4 source) {
        this(damageType);
        this.directEntity = direct;
        this.trueEntity = source;
    }

    /** Melee damage from a mob. */
    public static DamageSource fromEntry(LivingCreature mob) {
        return new DamageSource("fromEntry", mob, mob);
    }

    /** Melee damage from a player. */
    public static DamageSource fromShape(PlayerEntity player) {
        return new DamageSource("fromShape", player, player);
    }

    /** An arrow shot by shooter (which may be null). */
    public static DamageSource createFrom(Projectile arrow, Entity4 shooter) {
        return new DamageSource("createFrom", arrow, shooter).setProjectile();
    }

    /** A projectile thrown by shooter (the projectile itself when there is none). */
    public static DamageSource fromSegment(SecondaryProjectile fireball, Entity4 shooter) {
        return new DamageSource("fromSegment", fireball, shooter == null ? fireball : shooter).setProjectile();
    }

    /** Any other thrown object. */
    public static DamageSource createBetween(Entity4 thrown, Entity4 thrower) {
        return new DamageSource("createBetween", thrown, thrower).setProjectile();
    }

    /** Damage dealt through another entity. */
    public static DamageSource fromPair(Entity4 direct, Entity4 source) {
        return new DamageSource("fromPair", direct, source);
    }

    /** Damage dealt back by the wearer. */
    public static DamageSource fromPoint(Entity4 wearer) {
        return new DamageSource("fromPoint", wearer, wearer);
    }

    public static DamageSource fromBox(Explosion explosion) {
        DamageSource source = explosion != null && explosion.getExplosivePlacer() != null
                ? new DamageSource("fromBox", explosion.getExplosivePlacer(), explosion.getExplosivePlacer())
                : new DamageSource("fromBox");
        return source.setExplosion();
    }

    protected DamageSource setUnblockable() {
        this.unblockable = true;
        this.hungerDamage = 0.0F;
        return this;
    }

    protected DamageSource setHarmsCreative() {
        this.harmsCreative = true;
        return this;
    }

    protected DamageSource setAbsolute() {
        this.absolute = true;
        this.hungerDamage = 0.0F;
        return this;
    }

    protected DamageSource setFireDamage() {
        this.fireDamage = true;
        return this;
    }

    protected DamageSource setProjectile() {
        this.projectile = true;
        return this;
    }

    protected DamageSource setExplosion() {
        this.explosion = true;
        return this;
    }

    protected DamageSource setMagic() {
        this.magic = true;
        return this;
    }

    /** The entity that dealt the damage directly, e.g. the arrow. */
    public Entity4 getFirstBound() {
        return this.directEntity;
    }

    /** The entity responsible, e.g. the archer. */
    public Entity4 getLastBound() {
        return this.trueEntity;
    }

    public Entity4 getEntity() {
        return this.trueEntity;
    }

    public String getName() {
        return this.damageType;
    }

    /** How much exhaustion the damage adds to a player's food. */
    public float getLength() {
        return this.hungerDamage;
    }

    public float getHungerDamage() {
        return this.hungerDamage;
    }

    /** The death message for the killed entity. */
    public ChatComponent intersect(LivingCreature killed) {
        String name = killed.getName();
        Entity4 killer = this.trueEntity;
        if (killer != null && killer != killed) {
            return new TextComponent(Translator.translate(this.damageType, new Object[]{name, killer.getName()}));
        }
        return new TextComponent(Translator.translate(this.damageType, new Object[]{name}));
    }

    public boolean isEmpty() {
        return this.unblockable;
    }

    public boolean isUnblockable() {
        return this.unblockable;
    }

    public boolean isComplete() {
        return this.harmsCreative;
    }

    public boolean canHarmInCreative() {
        return this.harmsCreative;
    }

    public boolean isClosed() {
        return this.absolute;
    }

    public boolean isFlat() {
        return this.difficultyScaled;
    }

    public boolean isDifficultyScaled() {
        return this.difficultyScaled;
    }

    public boolean isSolid() {
        return this.fireDamage;
    }

    public boolean isOpen() {
        return this.projectile;
    }

    public boolean isFull() {
        return this.explosion;
    }

    public boolean isValid() {
        return this.magic;
    }

    public boolean isMagicDamage() {
        return this.magic;
    }

    public boolean isInside() {
        return this.trueEntity instanceof PlayerEntity;
    }
}
