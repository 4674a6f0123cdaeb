/*
 * Maps one short and passes the packet to a MetadataHandler built with this rewriter.
 */
package net;

final class ActionHandlerD extends Logger2 {
   @Override
   public void register() {
      this.map(PacketField.SHORT);
      this.handler(new MetadataHandler(this));
   }
}
