/*
 * Its one method runs ResourceMapLoader.load.
 */
package net;

public class Initializer {
  public static void initialize() {
    ResourceMapLoader.load();
  }
}
