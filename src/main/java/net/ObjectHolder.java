package net;

/** A value kept in one static field; the check that reads it (ListTagWriter) finds null until it is set. */
public class ObjectHolder {
    private static Object value;

    public static Object get() { return value; }
}
