/*
 * Static forwarders for reading a Scanner line by line.
 */
package net;

import java.util.Scanner;

/** Static forwarders onto a scanner. */
public class ScannerUtil {
    public static boolean hasNextLine(Scanner scanner) { return scanner.hasNextLine(); }

    /**
     * Call only after hasNextLine is true; otherwise Scanner throws NoSuchElementException.
     */
    public static String nextLine(Scanner scanner) { return scanner.nextLine(); }
}
