package net;

/** A tameable creature the forest biomes list. */
public abstract class Creature2 extends TameableEntity {
    public Creature2(World world) {
        super(world);
    }
}
