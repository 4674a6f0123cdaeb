/*
 * Static holder of a key string, exposed for reading through getKey.
 */
package net;

public class KeyRegistry
{
    private static String key;

    public static String getKey()
    {
        return key;
    }
}
