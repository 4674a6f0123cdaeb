/*
 * Runs the world's own initWorld and returns the World it gives back.
 */
package net;

public class ServerWorldInit
{
    public static World init(ServerWorld world)
    {
        return world.initWorld();
    }
}
