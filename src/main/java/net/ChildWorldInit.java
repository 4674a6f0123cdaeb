/*
 * Returns the World that initWorld of the given ParentedWorld produces.
 */
package net;

public class ChildWorldInit
{
    public static World init(ParentedWorld world)
    {
        return world.initWorld();
    }
}
