/*
 * Static pass-throughs that read a world's saved data and set its two spawning flags.
 */
package net;

public class WorldSettingsAccess
{
    public static WorldBorder2 getInfo(World world)
    {
        return world.getWorldData();
    }

    public static void setSpawnFlags(World world, boolean hostile, boolean peaceful)
    {
        world.setSpawning(hostile, peaceful);
    }
}
