/*
 * Maps a single field, reading a POSITION and writing it as POSITION_NEW; the registry is only
 * stored.
 */
package net;

class RegisterOnlyHandler extends Logger2 {
   final SpawnRegistry registry;

   RegisterOnlyHandler(SpawnRegistry registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.POSITION, WireTypes.POSITION_NEW);
   }
}
