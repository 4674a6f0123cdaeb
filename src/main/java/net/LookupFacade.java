/*
 * Static one-line forwards to CommandResolver that give each resolver method a descriptive name
 * without changing its arguments, results or exceptions.
 */
package net;

import java.util.List;

public class LookupFacade
{
    public static ServerPlayer resolveNode(CommandSender sender, String name)
    {
        return CommandResolver.node(sender, name);
    }

    /**
     * The expected Class is passed through as it is, and any type check on the result is left to
     * CommandResolver.nodeAs.
     */
    public static Entity4 resolveNodeAs(CommandSender sender, String name, Class expected)
    {
        return CommandResolver.nodeAs(sender, name, expected);
    }

    public static boolean isValidName(String name)
    {
        return CommandResolver.valid(name);
    }

    public static List resolveAll(CommandSender sender, String namespace, Class type)
    {
        return CommandResolver.all(sender, namespace, type);
    }

    public static ChatComponent resolveRef(CommandSender sender, String namespace)
    {
        return CommandResolver.ref(sender, namespace);
    }

    public static boolean isBlankName(String name)
    {
        return CommandResolver.blank(name);
    }
}
