package net;

import java.lang.reflect.Field;

/** Finds a field by reflection; null when there is none. */
public interface FieldAccessor {
    Field getField();
}
