/*
 * Maps two shorts around a string and a value field, then attaches the F, G and H handler objects,
 * each built with this rewriter.
 */
package net;

final class ActionHandlerC extends Logger2 {
   @Override
   public void register() {
      this.map(PacketField.SHORT);
      this.map(PacketField.STRING);
      this.map(PacketField.VALUE);
      this.map(PacketField.SHORT);
      this.handler(new ActionHandlerF(this));
      this.handler(new ActionHandlerG(this));
      this.handler(new ActionHandlerH(this));
   }
}
