/*
 * Registers one step, an ItemWriter handler constructed with this instance.
 */
package net;

class StateHandler extends Logger2 {
   final Registry4 registry;

   StateHandler(Registry4 registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.handler(new ItemWriter(this));
   }
}
