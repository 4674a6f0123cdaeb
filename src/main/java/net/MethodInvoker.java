/*
 * Forwards a reflective call to Method.invoke; an exception thrown by the invoked method comes
 * back wrapped in InvocationTargetException.
 */
package net;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Static forwarder onto reflective calls. */
public class MethodInvoker {
    public static Object invoke(Method method, Object target, Object[] args) throws IllegalAccessException, InvocationTargetException { return method.invoke(target, args); }
}
