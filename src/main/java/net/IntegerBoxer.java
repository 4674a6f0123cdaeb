/*
 * Boxes an int through autoboxing, that is, Integer.valueOf.
 */
package net;

public class IntegerBoxer {
    public static Integer box(int value) {
        return value;
    }
}
