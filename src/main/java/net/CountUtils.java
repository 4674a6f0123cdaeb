/*
 * Reads the count from a Countable through its own getCount method.
 */
package net;

public class CountUtils {
  public static int getCount(Countable countable) {
    return countable.getCount();
  }
}
