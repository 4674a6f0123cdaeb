package net;

/**
 * Single entry point that runs Bootstrap.initialize.
 */
public class Initializer3 {
   public static void initialize() {
      Bootstrap.initialize();
   }
}
