/*
 * Forwards a name to NameMapper.map and returns that result unchanged.
 */
package net;

public class NameTransformer
{

    public static String transform(String name)
    {
        return net.braremex.NameMapper.map(name);
    }

}
