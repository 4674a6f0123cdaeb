/*
 * Wraps three java.lang.reflect.Constructor calls as static methods, passing arguments and checked
 * exceptions straight through.
 */
package net;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorHelper {
    /**
     * The array supplies the constructor arguments in order; a constructor that throws surfaces as
     * InvocationTargetException, and an inaccessible one as IllegalAccessException.
     */
    public static Object instantiate(Constructor object, Object[] config) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return object.newInstance(config);
    }

    /**
     * Passing true beforehand lets instantiate reach non-public constructors.
     */
    public static void setAccessible(Constructor object, boolean skill) {
        object.setAccessible(skill);
    }

    public static Class[] getParameterTypes(Constructor object) {
        return object.getParameterTypes();
    }
}
