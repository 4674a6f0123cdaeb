/*
 * Exposes init() as a static entry point that just runs Bootstrapper.bootstrap().
 */
package net;

public class InitBootstrap {
   public static void init() {
      Bootstrapper.bootstrap();
   }
}
