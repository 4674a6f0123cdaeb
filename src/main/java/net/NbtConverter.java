/*
 * Converts between NBT tags and plain values through OpenNBT's ConverterRegistry, and keeps one
 * shared String array that callers may replace.
 */
package net;

import com.github.steveice10.opennbt.conversion.ConverterRegistry;
import com.github.steveice10.opennbt.tag.builtin.Tag;

public class NbtConverter
{
    private static String[] cachedStrings;

    public static Object toValue(Tag tag)
    {
        return ConverterRegistry.convertToValue(tag);
    }

    public static Tag toTag(String name, Object value)
    {
        return ConverterRegistry.convertToTag(name, value);
    }

    public static void setCachedStrings(String[] strings)
    {
        cachedStrings = strings;
    }

    public static String[] getCachedStrings()
    {
        return cachedStrings;
    }

    static {
        // The array is null when the class is first initialized, so this installs a one-element
        // array.
        if (getCachedStrings() == null) {
            setCachedStrings(new String[1]);
        }
    }
}
