/*
 * Static accessors returning the first, second and third strings of a StringRecord through its
 * getters.
 */
package net;

public class StringRecordAccessors {
    public static String second(StringRecord record) {
        return record.getSecond();
    }

    public static String third(StringRecord record) {
        return record.getThird();
    }

    public static String first(StringRecord record) {
        return record.getFirst();
    }
}
