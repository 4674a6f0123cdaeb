/*
 * Static wrappers over an IntValue register that create one, bind a Number to it in two ways, and
 * read or set its value; they sit beside a settable static int array.
 */
package net;

public class ValueHelper3 {
    public static BoundedValue wrapValue(IntValue register, Number value) {
        return register.bindValue(value);
    }

    public static BoundedValue wrapValueAlt(IntValue register, Number value) {
        return register.bindValueAlt(value);
    }

    public static Object unwrapValue(IntValue register) {
        return register.getValue();
    }

    public static void setValue(IntValue register, Number value) {
        register.setValue(value);
    }

    public static IntValue createHolder(Integer initialValue) {
        return IntValue.of(initialValue);
    }

    public static IntValue createEmptyHolder() {
        return IntValue.create();
    }

    public static Number readNumber(IntValue register) {
        return register.getNumber();
    }

    private static int[] cache = null;

    static {
        // This block runs after the field initializer, so getCache() is null here and no array is
        // made; the cache stays null until setCache is called.
        if (getCache() != null) {
            setCache(new int[2]);
        }
    }

    public static void setCache(int[] cache) {
        ValueHelper3.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }
}
