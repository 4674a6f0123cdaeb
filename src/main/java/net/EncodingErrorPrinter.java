/*
 * Prints an UnsupportedEncodingException's stack trace to standard error.
 */
package net;

import java.io.UnsupportedEncodingException;

public class EncodingErrorPrinter {

    public static void printEncodingError(UnsupportedEncodingException exception) { exception.printStackTrace(); }
}
