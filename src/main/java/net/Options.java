package net;

/**
 * A mob, under the name the goals and creatures write; all its state and behaviour come from
 * LivingEntity.
 */
public abstract class Options extends LivingEntity {
    public Options(World world) {
        super(world);
    }
}
