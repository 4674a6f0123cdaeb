/*
 * A static pass-through asking a world provider whether its world is a surface world.
 */
package net;

public class WorldProviderUtil {
    public static boolean isSurfaceWorld(WorldProvider provider) { return provider.isSurfaceWorld(); }
}
