/*
 * Returns a Setting2's key unchanged, reported as its count.
 */
package net;

public class CountHelper
{
    public static int getCount(Setting2 setting)
    {
        return setting.getKey();
    }
}
