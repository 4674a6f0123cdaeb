package net;

import java.lang.reflect.Method;

/** A method found by reflection, or none when it could not be found. */
public class MethodRef {
    private final Method method;
    public MethodRef(Method method) {
        this.method = method;
        if (method != null) {
            method.setAccessible(true);
        }
    }
    public Method getTargetMethod() {
        return this.method;
    }
}
