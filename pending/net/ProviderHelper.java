/*
 * Static pass-throughs to Context that hand over their arguments and return Context's answer.
 */
package net;

public class ProviderHelper
{
    public static ResourceId resolve(Context context, ResourceId id, Options options)
    {
        return context.resolve(id, options);
    }

    public static boolean hasEntry(Context context, String name)
    {
        return context.hasEntry(name);
    }
}
