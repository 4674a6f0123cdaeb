/*
 * Static helpers that append a named int or object to a Guava ToStringHelper and return that
 * helper so calls can be chained.
 */
package net;

import com.google.common.base.Objects;

public class ToStringHelperUtil {
    public static Objects.ToStringHelper addInt(Objects.ToStringHelper helper, String name, int value) {
        return helper.add(name, value);
    }

    public static Objects.ToStringHelper addObject(Objects.ToStringHelper helper, String name, Object value) {
        return helper.add(name, value);
    }
}
