/*
 * Prints an IllegalAccessException's stack trace to standard error and returns.
 */
package net;

public class ErrorLogger {

    public static void printAccessError(IllegalAccessException exception) {
        exception.printStackTrace();
    }
}
