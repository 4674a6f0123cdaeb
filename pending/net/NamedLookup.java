/*
 * Resolves an ItemBlock by name through the given BlockRegistry's lookup.
 */
package net;

public class NamedLookup
{
    public static ItemBlock getByName(BlockRegistry registry, String name)
    {
        return registry.lookup(name);
    }
}
