/*
 * Static helpers that return a Handle's primary or secondary ChatComponent through the Handle's
 * own getters.
 */
package net;

public class HandleAccessor
{
    public static ChatComponent getPrimary(Handle handle)
    {
        return handle.getPrimary();
    }

    public static ChatComponent getSecondary(Handle handle)
    {
        return handle.getSecondary();
    }
}
