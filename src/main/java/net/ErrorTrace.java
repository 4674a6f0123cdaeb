package net;

/**
 * Prints an exception's trace to the error stream.
 */
public class ErrorTrace {
    public static void dumpTrace(Exception exception) { exception.printStackTrace(); }
    public static void report(Exception exception) { exception.printStackTrace(); }
}
