/*
 * Returns whatever field the accessor supplies, null included.
 */
package net;

import java.lang.reflect.Field;

public class FieldResolver {
    public static Field resolve(FieldAccessor accessor) { return accessor.getField(); }
}
