/*
 * Static facade that forwards each reflective operation to ReflectionCore with its arguments
 * unchanged: calling instance or static methods through a MethodRef, building objects through a
 * ConstructorRef, and reading or writing fields through a FieldAccessor2. The variants differ only
 * in the type they hand back (Object, boolean, int, float, double, String or nothing), so callers
 * pick the one matching the target's result. It also keeps a static counter whose value decides
 * what getDefaultLimit returns.
 */
package net;

public class ReflectionBridge {
    /**
     * Starts at 0; read by getDefaultLimit and written only through setCounter.
     */
    private static int counter;

    public static boolean isAssignable(final Class[] list, final Class[] targetList) {
        return ReflectionCore.isAssignable(list, targetList);
    }

    public static Object invokeStatic(final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeStatic(method, args);
    }

    public static boolean invokeBoolean(final Object instance, final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeBoolean(instance, method, args);
    }

    public static void invokeStaticVoid(final MethodRef method, final Object[] args) {
        ReflectionCore.invokeStaticVoid(method, args);
    }

    public static Object newInstance(final ConstructorRef constructor, final Object[] args) {
        return ReflectionCore.newInstance(constructor, args);
    }

    public static Object invokeMethod(final Object instance, final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeMethod(instance, method, args);
    }

    public static double invokeDouble(final Object instance, final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeDouble(instance, method, args);
    }

    public static Object getField(final Object instance, final FieldAccessor2 field) {
        return ReflectionCore.getField(instance, field);
    }

    public static boolean setField(final Object instance, final FieldAccessor2 field, final Object value) {
        return ReflectionCore.setField(instance, field, value);
    }

    public static boolean canConstruct(final ConstructorRef constructor, final Object[] args) {
        return ReflectionCore.canConstruct(constructor, args);
    }

    public static boolean isValid(final Object value) {
        return ReflectionCore.isValid(value);
    }

    /**
     * The fallback is passed to ReflectionCore together with the field, and ReflectionCore decides
     * when it is returned.
     */
    public static float getFloatField(final Object instance, final FieldAccessor2 field, final float fallback) {
        return ReflectionCore.getFloatField(instance, field, fallback);
    }

    public static boolean invokeStaticBoolean(final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeStaticBoolean(method, args);
    }

    public static void invokeVoid(final Object instance, final MethodRef method, final Object[] args) {
        ReflectionCore.invokeVoid(instance, method, args);
    }

    public static float invokeStaticFloat(final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeStaticFloat(method, args);
    }

    public static int invokeInt(final Object instance, final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeInt(instance, method, args);
    }

    public static String invokeString(final Object instance, final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeString(instance, method, args);
    }

    public static String invokeStaticString(final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeStaticString(method, args);
    }

    public static Object getStatic(final FieldAccessor2 field) {
        return ReflectionCore.getStatic(field);
    }

    public static int invokeStaticInt(final MethodRef method, final Object[] args) {
        return ReflectionCore.invokeStaticInt(method, args);
    }

    public static boolean setStatic(final FieldAccessor2 field, final Object value) {
        return ReflectionCore.setStatic(field, value);
    }

    public static void setCounter(int counter) {
        ReflectionBridge.counter = counter;
    }

    public static int getCounter() {
        return ReflectionBridge.counter;
    }

    /**
     * Returns 50 only while the counter is 0 and 0 for every other value, negatives included;
     * after setCounter(19), for example, it returns 0.
     */
    public static int getDefaultLimit() {
        if (getCounter() == 0) {
            return 50;
        }
        return 0;
    }

    static {
        // At class load the counter is still 0, so getDefaultLimit returns 50, this test fails and
        // the counter stays 0.
        if (getDefaultLimit() == 0) {
            setCounter(19);
        }

    }
}
