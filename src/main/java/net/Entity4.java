package net;

/**
 * The entity type the game code works with: every entity in a world is one. All its state and
 * behaviour come from Entity.
 */
public class Entity4 extends Entity7 {
    public Entity4(World world) {
        super(world);
    }
}
