/*
 * Static helpers that return a SpecialModule's own isEnabled and isActive results.
 */
package net;

public class EntityStateUtils
{
    public static boolean isEnabled(SpecialModule module)
    {
        return module.isEnabled();
    }

    public static boolean isActive(SpecialModule module)
    {
        return module.isActive();
    }
}
