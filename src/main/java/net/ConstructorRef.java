package net;

import java.lang.reflect.Constructor;

/** A constructor found by reflection, or none when it could not be found. */
public class ConstructorRef {
    private final Constructor<?> constructor;
    public ConstructorRef(Constructor<?> constructor) {
        this.constructor = constructor;
        if (constructor != null) {
            constructor.setAccessible(true);
        }
    }
    public Constructor<?> getTargetConstructor() {
        return this.constructor;
    }
}
