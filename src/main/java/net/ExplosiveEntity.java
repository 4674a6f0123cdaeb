package net;

/** An entity that explodes and keeps who set it off; an explosion it makes is that one's doing. */
public abstract class ExplosiveEntity extends Entity4 {
    public ExplosiveEntity(World world) {
        super(world);
    }

    public abstract LivingCreature getPlacedBy();
}
