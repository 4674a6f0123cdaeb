/*
 * Boxes an int into an Integer by autoboxing, which goes through Integer.valueOf.
 */
package net;

public class NumberConversion {
    public static Integer toNumber(int value) {
        return value;
    }
}
