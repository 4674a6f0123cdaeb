/*
 * Integer helpers. box and wrap both return Integer.valueOf of their argument, and toInt reads an
 * IntSource's int value.
 */
package net;

public class IntValues {
    public static Integer box(int value) {
        return Integer.valueOf(value);
    }

    public static Integer wrap(int value) {
        return Integer.valueOf(value);
    }

    public static int toInt(IntSource container) {
        return container.getIntValue();
    }
}
