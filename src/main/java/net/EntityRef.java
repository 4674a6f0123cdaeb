package net;

/**
 * A slime: it moves only by hops. Its move helper (TurnAndWanderGoal) turns it and makes it hop
 * the way it faces; its goals keep it afloat in water and lava, turn it now and then, and keep it
 * hopping.
 */
public class EntityRef extends LivingEntity {
    /** How far the slime is squashed or stretched, now and the tick before; its models read them. */
    public float stretch;
    public float prevStretch;

    public EntityRef(World world) {
        super(world);
        this.moveHelper = new TurnAndWanderGoal(this);
        this.tasks.addTask(1, new CameraShakeEffect(this));
        this.tasks.addTask(3, new SlimeWanderGoal(this));
        this.tasks.addTask(5, new CooldownAction(this));
    }

    /** Ticks between two hops: a second (twenty ticks) and up to a second more. */
    protected int getJumpDelay() {
        return 20 + this.rand.nextInt(20);
    }

    /** Whether a hop makes a sound. */
    protected boolean hasEffect() {
        return this.getEffectName() != null;
    }

    /** The sound of a hop; none is named for the plain slime. */
    protected String getEffectName() {
        return null;
    }

    protected float getEffectVolume() {
        return this.getSoundVolume();
    }
}
