/*
 * Prints the given array index exception's stack trace through printStackTrace.
 */
package net;

public class StackTracePrinter {
  public static void printTrace(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
    arrayIndexOutOfBoundsException.printStackTrace();
  }
}
