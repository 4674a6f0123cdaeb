/*
 * Static argument and state checks. Some delegate to Guava Preconditions or
 * Objects.requireNonNull, which throw NullPointerException, IllegalArgumentException or
 * IllegalStateException; the overloads taking a name pass on to Validator. Each call stands alone,
 * and none of them uses the cache array.
 */
package net;

import com.google.common.base.Preconditions;

import java.util.Collection;

public class Checks {
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T requireNonNull(T reference, String message) {
        return java.util.Objects.requireNonNull(reference, message);
    }

    /**
     * Guava fills the %s placeholders in message from args only when the check fails.
     */
    public static <T> T notNull(T reference, String message, Object... args) {
        return Preconditions.checkNotNull(reference, message, args);
    }

    public static void check(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void require(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void validate(Object reference, String message) {
        Preconditions.checkNotNull(reference, message);
    }

    public static void checkState(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }

    /**
     * Overloads are chosen by static type, so a boxed Integer argument comes here, to the Object
     * overload, and not to check(int, String).
     */
    public static void check(Object a, String name) {
        Validator.check(a, name);
    }

    public static void check(boolean a, String name) {
        Validator.check(a, name);
    }

    /**
     * Returns whatever Validator.check gives back for the string.
     */
    public static String check(String a, String name) {
        String pattern = Validator.check(a, name);
        return pattern;
    }

    public static void check(int a, String name) {
        Validator.checkInt(a, name);
    }

    public static void check(long a, String name) {
        Validator.check(a, name);
    }

    public static void check(Collection a, String name) {
        Validator.checkCollection(a, name);
    }

    public static int[] getCache() {
        return cache;
    }

    public static void setCache(int[] value) {
        cache = value;
    }

    static {
        // At class load cache is still null, so this branch is skipped and cache stays null.
        if (getCache() != null) {
            setCache(new int[1]);
        }
    }
    private static int[] cache;
}
