/*
 * Converts one position field from the POSITION encoding to POSITION_NEW and maps nothing else.
 */
package net;

class ReceiveHandler extends Logger2 {
   final SpawnRegistry registry;

   ReceiveHandler(SpawnRegistry registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.POSITION, WireTypes.POSITION_NEW);
   }
}
