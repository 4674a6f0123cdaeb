/*
 * Holds the Field given at construction and returns that same object from getField, doing no
 * lookup of its own.
 */
package net;

import java.lang.reflect.Field;

/** A field already in hand. */
public class DirectFieldLookup implements FieldAccessor {
    private final Field field;

    public DirectFieldLookup(Field field) {
        this.field = field;
    }

    @Override
    public Field getField() {
        return this.field;
    }
}
