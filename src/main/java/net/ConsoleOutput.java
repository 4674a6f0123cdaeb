/*
 * Thin static helpers that write lines and formatted text to a given PrintStream.
 */
package net;

import java.io.PrintStream;

public class ConsoleOutput {
    public static void printLine(PrintStream printStream, String string) {
        printStream.println(string);
    }

    /**
     * Returns the stream that format returns, so calls can be chained.
     */
    public static PrintStream printFormatted(PrintStream printStream, String string, Object[] objects) {
        return printStream.format(string, objects);
    }

    public static void printBlankLine(PrintStream printStream) {
        printStream.println();
    }
}
