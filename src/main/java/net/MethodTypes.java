/*
 * Wrappers over java.lang.invoke.MethodType for its all-Object generic form and a copy with a new
 * return type, plus a static string-array cache with a getter and setter.
 */
package net;

import java.lang.invoke.MethodType;

public class MethodTypes {
    private static String[] cache;

    static {
        // The cache is still null at class load, so this block leaves it null.
        if (getCache() != null) {
            setCache(new String[3]);
        }

    }

    public static MethodType asGeneric(MethodType type) {
        return type.generic();
    }

    public static MethodType withReturnType(MethodType type, Class returnType) {
        return type.changeReturnType(returnType);
    }

    public static void setCache(String[] cache) {
        MethodTypes.cache = cache;
    }

    public static String[] getCache() {
        return cache;
    }
}
