/*
 * Registers one step, an ArrayNbtWriter handler constructed with this instance, which keeps the
 * registry it was given.
 */
package net;

final class ScopedHandler extends Logger2 {
   final RewriterRegistry registry;

   ScopedHandler(RewriterRegistry registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.handler(new ArrayNbtWriter(this));
   }
}
