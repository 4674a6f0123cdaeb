/*
 * Every typed helper goes through invokeMethod, newInstance, getField or setField, which resolve
 * the member first and turn a failure into null or false. The typed wrappers then coerce that
 * result, so a failed call cannot be told apart from a real null, false or zero.
 */
package net;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.apache.commons.lang3.ClassUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Calls and field accesses through reflection. A member that was not found, or a call that throws, is logged and gives null, false or 0 (or the fallback). */
public class ReflectionCore {
    private static final Logger LOGGER = LogManager.getLogger();
    /** Whether each class of the list can be taken where the class at the same place of the targets is expected. */
    public static boolean isAssignable(Class[] list, Class[] targetList) {
        // Arrays of different lengths never match; equal lengths are checked pair by pair, so two
        // empty arrays match.
        if (list.length != targetList.length) {
            return false;
        }
        for (int i = 0; i < list.length; i++) {
            // Each class must be the target or a subtype of it: Integer against Number passes,
            // Number against Integer fails.
            if (!targetList[i].isAssignableFrom(list[i])) {
                return false;
            }
        }
        return true;
    }
    public static Object invokeMethod(Object instance, MethodRef ref, Object[] args) {
        Method method = ref.getTargetMethod();
        // A missing method returns null before any call, with no log entry.
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(instance, args);
        } catch (Throwable e) {
            LOGGER.warn("Error calling method {}", method, e);
            return null;
        }
    }
    public static Object invokeStatic(MethodRef ref, Object[] args) {
        return invokeMethod(null, ref, args);
    }
    /**
     * The result, and any failure, is dropped.
     */
    public static void invokeVoid(Object instance, MethodRef ref, Object[] args) {
        invokeMethod(instance, ref, args);
    }
    public static void invokeStaticVoid(MethodRef ref, Object[] args) {
        invokeMethod(null, ref, args);
    }
    public static boolean invokeBoolean(Object instance, MethodRef ref, Object[] args) {
        Object result = invokeMethod(instance, ref, args);
        // Only a Boolean true counts; null from a failure or any non-Boolean result gives false.
        return result instanceof Boolean && (Boolean) result;
    }
    public static boolean invokeStaticBoolean(MethodRef ref, Object[] args) {
        return invokeBoolean(null, ref, args);
    }
    public static int invokeInt(Object instance, MethodRef ref, Object[] args) {
        Object result = invokeMethod(instance, ref, args);
        // Any Number narrows through intValue: a Long of 2^32 + 5 gives 5, and a Double of 2.9
        // gives 2.
        return result instanceof Number ? ((Number) result).intValue() : 0;
    }
    public static int invokeStaticInt(MethodRef ref, Object[] args) {
        return invokeInt(null, ref, args);
    }
    public static double invokeDouble(Object instance, MethodRef ref, Object[] args) {
        Object result = invokeMethod(instance, ref, args);
        return result instanceof Number ? ((Number) result).doubleValue() : 0.0;
    }
    public static float invokeStaticFloat(MethodRef ref, Object[] args) {
        Object result = invokeMethod(null, ref, args);
        return result instanceof Number ? ((Number) result).floatValue() : 0.0F;
    }
    public static String invokeString(Object instance, MethodRef ref, Object[] args) {
        Object result = invokeMethod(instance, ref, args);
        // Any result becomes text through toString; only a null result stays null.
        return result == null ? null : result.toString();
    }
    public static String invokeStaticString(MethodRef ref, Object[] args) {
        return invokeString(null, ref, args);
    }
    public static Object newInstance(ConstructorRef ref, Object[] args) {
        Constructor<?> constructor = ref.getTargetConstructor();
        // As in invokeMethod, a missing constructor gives null without logging, while a throwing
        // one is logged.
        if (constructor == null) {
            return null;
        }
        try {
            return constructor.newInstance(args);
        } catch (Throwable e) {
            LOGGER.warn("Error calling constructor {}", constructor, e);
            return null;
        }
    }
    /** Whether the constructor was found and takes arguments of these classes. */
    public static boolean canConstruct(ConstructorRef ref, Object[] args) {
        Constructor<?> constructor = ref.getTargetConstructor();
        // The argument count is checked before the types, so a varargs constructor needs its array
        // passed as a single argument.
        if (constructor == null || constructor.getParameterCount() != args.length) {
            return false;
        }
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            // A null argument matches any parameter type. With autoboxing on, an Integer argument
            // passes for an int parameter.
            if (args[i] != null && !ClassUtils.isAssignable(args[i].getClass(), types[i], true)) {
                return false;
            }
        }
        return true;
    }
    public static boolean isValid(Object value) {
        // Only null counts as invalid.
        return value != null;
    }
    public static Object getField(Object instance, FieldAccessor2 accessor) {
        Field field = accessor.resolveField();
        if (field == null) {
            return null;
        }
        try {
            // getStatic passes a null instance here; on an instance field, that read throws, is
            // logged and gives null.
            return field.get(instance);
        } catch (Throwable e) {
            LOGGER.warn("Error reading field {}", field, e);
            return null;
        }
    }
    public static float getFloatField(Object instance, FieldAccessor2 accessor, float fallback) {
        Object value = getField(instance, accessor);
        // Only a boxed Float is taken; a Double or Integer value, or a failed read, returns the
        // fallback.
        return value instanceof Float ? (Float) value : fallback;
    }
    public static Object getStatic(FieldAccessor2 accessor) {
        return getField(null, accessor);
    }
    public static boolean setField(Object instance, FieldAccessor2 accessor, Object value) {
        Field field = accessor.resolveField();
        if (field == null) {
            return false;
        }
        try {
            // A value of the wrong type throws here, which is logged and turns into false.
            field.set(instance, value);
            return true;
        } catch (Throwable e) {
            LOGGER.warn("Error writing field {}", field, e);
            return false;
        }
    }
    public static boolean setStatic(FieldAccessor2 accessor, Object value) {
        return setField(null, accessor, value);
    }
}
