package net;

/** The name part a value source gives a key. */
public class ValueSources {
    public static String idOf(ValueSource source) { return String.valueOf(source.getValue()); }
}
