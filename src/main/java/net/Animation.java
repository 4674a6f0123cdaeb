package net;

/** One named animation the posable player model plays: it moves the model's parts for the entity. */
public abstract class Animation {
    public abstract String getName();

    /** Poses the model for the entity; by default what applyAnimation does. */
    public void animate(LivingCreature entity, EntityState model, MovingEntity state) {
        this.applyAnimation(entity, model, state);
    }

    public void applyAnimation(LivingCreature entity, EntityState model, MovingEntity state) {
    }
}
