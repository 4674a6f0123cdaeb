/*
 * Static forwards that load a LazyClassRef's class, report whether it can be loaded, and test
 * whether an object is an instance of it.
 */
package net;

public class TypeAccessor {
    public static Class getType(LazyClassRef lazyClass) {
        return lazyClass.loadClass();
    }

    public static boolean isPresent(LazyClassRef lazyClass) {
        return lazyClass.isLoadable();
    }

    public static boolean matches(LazyClassRef lazyClass, Object obj) {
        return lazyClass.isInstanceOf(obj);
    }
}
