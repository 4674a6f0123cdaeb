/*
 * Makes reflective calls on a Method: opening its access and invoking it with an argument array.
 */
package net;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodAccess {
    public static void setAccessible(Method method, boolean accessible) {
        method.setAccessible(accessible);
    }

    /**
     * Exceptions thrown by the method arrive wrapped in InvocationTargetException, and target is
     * ignored for static methods.
     */
    public static Object invoke(Method method, Object target, Object[] arguments) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, arguments);
    }
}
