package net;

import java.lang.reflect.Field;

/** The index-th field (counting from 0) of the given type that the owner class declares, or null. */
public class IndexedFieldLookup implements FieldAccessor {
    private final LazyClassRef owner;
    private final Class type;
    private final int index;

    public IndexedFieldLookup(LazyClassRef owner, Class type, int index) {
        this.owner = owner;
        this.type = type;
        this.index = index;
    }

    @Override
    public Field getField() {
        Class targetClass = TypeAccessor.getType(this.owner);
        if (targetClass == null) {
            return null;
        }
        int count = 0;
        for (Field field : targetClass.getDeclaredFields()) {
            if (field.getType() == this.type && count++ == this.index) {
                return field;
            }
        }
        return null;
    }
}
