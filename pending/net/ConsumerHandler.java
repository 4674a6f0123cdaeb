/*
 * Registers one step, a ChunkTransformer handler constructed with this instance, which also holds
 * the level protocol.
 */
package net;

class ConsumerHandler extends Logger2 {
   final LevelProtocol protocol;

   ConsumerHandler(LevelProtocol protocol) {
      super();
      this.protocol = protocol;
   }

   @Override
   public void registerMap() {
      this.handler(new ChunkTransformer(this));
   }
}
