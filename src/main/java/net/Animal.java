package net;

/** An animal the jungle lists among its creatures. */
public abstract class Animal extends AnimalEntity {
    public Animal(World world) {
        super(world);
    }
}
