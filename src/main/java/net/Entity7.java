package net;

/**
 * An entity, under the name the renderers, goals and packets that take any entity write; all
 * its state and behaviour come from Entity.
 */
public class Entity7 extends Entity {
    public Entity7(World world) {
        super(world);
    }
}
