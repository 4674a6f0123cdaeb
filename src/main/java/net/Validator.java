package net;

import com.google.common.base.Preconditions;
import java.util.Collection;

/** Argument checks; each throws with the given name as its message. */
public class Validator {
    public static void check(Object value, String name) {
        Preconditions.checkNotNull(value, name);
    }
    public static void check(boolean condition, String name) {
        Preconditions.checkArgument(condition, name);
    }
    public static String check(String value, String name) {
        return Preconditions.checkNotNull(value, name);
    }
    public static void checkInt(int value, String name) {
        Preconditions.checkArgument(value >= 0, name);
    }
    public static void check(long value, String name) {
        Preconditions.checkArgument(value >= 0L, name);
    }
    public static void checkCollection(Collection values, String name) {
        Preconditions.checkNotNull(values, name);
    }
    /** For a value that must be there and is not: throws. */
    public static <T> T fail() {
        throw new NullPointerException();
    }
}
