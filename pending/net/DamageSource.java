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
    public static final DamageSource FALL = new DamageSource("fall").setUnblockable();
    public static final DamageSource cactus = new DamageSource("cactus");
    public static final DamageSource drown = new DamageSource("drown").setUnblockable();
    public static final DamageSource onFire = new DamageSource("onFire").setUnblockable().setFireDamage();
    public static final DamageSource outOfWorld = new DamageSource("outOfWorld").setUnblockable().setHarmsCreative();
    public static final DamageSource MAGIC = new DamageSource("magic").setUnblockable().setMagic();
    public static final DamageSource WITHER = new DamageSource("wither").setUnblockable();
    public static final DamageSource STARVE = new DamageSource("starve").setUnblockable();
    /** Damage with no upper limit, e.g. the kill command. */
    public static final DamageSource UNLIMITED = new DamageSource("generic").setUnblockable().setHarmsCreative().setAbsolute();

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
    private float hungerDamage = 0.3F;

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
        return new DamageSource("mob", mob, mob);
    }

    /** Melee damage from a player. */
    public static DamageSource fromShape(PlayerEntity player) {
        return new DamageSource("player", player, player);
    }

    /** An arrow shot by shooter (which may be null). */
    public static DamageSource createFrom(Projectile arrow, Entity4 shooter) {
        return new DamageSource("arrow", arrow, shooter).setProjectile();
    }

    /** A fireball thrown by shooter: fire and projectile damage. */
    public static DamageSource fromSegment(SecondaryProjectile fireball, Entity4 shooter) {
        DamageSource source = shooter == null ? new DamageSource("onFire", fireball, fireball) : new DamageSource("fireball", fireball, shooter);
        return source.setFireDamage().setProjectile();
    }

    /** Any other thrown object. */
    public static DamageSource createBetween(Entity4 thrown, Entity4 thrower) {
        return new DamageSource("thrown", thrown, thrower).setProjectile();
    }

    /** Magic damage dealt through another entity, e.g. a potion. */
    public static DamageSource fromPair(Entity4 direct, Entity4 source) {
        return new DamageSource("indirectMagic", direct, source).setUnblockable().setMagic();
    }

    /** Thorns: magic damage reflected back by the wearer. */
    public static DamageSource fromPoint(Entity4 wearer) {
        return new DamageSource("thorns", wearer, wearer).setMagic();
    }

    public static DamageSource fromBox(Explosion explosion) {
        DamageSource source = explosion != null && explosion.getExplosivePlacer() != null
                ? new DamageSource("explosion.player", explosion.getExplosivePlacer(), explosion.getExplosivePlacer())
                : new DamageSource("explosion");
        return source.setDifficultyScaled().setExplosion();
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

    protected DamageSource setDifficultyScaled() {
        this.difficultyScaled = true;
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
            return new TextComponent(Translator.translate("death.attack." + this.damageType + ".player", new Object[]{name, killer.getName()}));
        }
        return new TextComponent(Translator.translate("death.attack." + this.damageType, new Object[]{name}));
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

    public boolean isFireDamage() {
        return this.fireDamage;
    }

    public boolean isProjectile() {
        return this.projectile;
    }

    public boolean isExplosion() {
        return this.explosion;
    }

    public boolean isMagicDamage() {
        return this.magic;
    }

    public boolean isInside() {
        return this.trueEntity instanceof PlayerEntity;
    }
}
