/*
 * Returns the scaled form of a ScaledSize by forwarding to scaled().
 */
package net;

public class Unwrapper2 {
  public static ScaledSize unwrap(ScaledSize size) {
    return size.scaled();
  }
}
