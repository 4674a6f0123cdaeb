/*
 * A static pass-through that adds an entity to a world; it does not return the spawn call's
 * result.
 */
package net;

public class WorldUtil {
    public static void spawnEntity(World world, Entity4 entity) { world.spawnEntity(entity); }
}
