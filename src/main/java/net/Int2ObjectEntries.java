/*
 * Static helpers over fastutil Int2ObjectMap entries: getIntKey returns the primitive key, getKey
 * the boxed Integer, and getValue the stored object.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public class Int2ObjectEntries
{
    public static int getIntKey(Int2ObjectMap.Entry entry)
    {
        return entry.getIntKey();
    }

    public static Object getValue(Int2ObjectMap.Entry entry)
    {
        return entry.getValue();
    }

    public static Integer getKey(Int2ObjectMap.Entry entry)
    {
        return entry.getKey();
    }
}
