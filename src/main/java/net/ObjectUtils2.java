/*
 * Forwards to Guava's Objects: it picks the first non-null of two values, throwing if both are
 * null, or starts a toString helper.
 */
package net;

import com.google.common.base.Objects;

public class ObjectUtils2
{
    public static Object firstNonNull(Object first, Object second)
    {
        return Objects.firstNonNull(first, second);
    }

    public static Objects.ToStringHelper toStringHelper(Object object)
    {
        return Objects.toStringHelper(object);
    }
}
