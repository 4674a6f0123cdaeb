/*
 * Returns the ItemBlock that the given registry holds under the name.
 */
package net;

public class ResourceLookup2 {
    public static ItemBlock lookup(ItemRegistry source, String name) {
        return source.getByName(name);
    }
}
