/*
 * Registers a mapping with one step: an Interpreter handler constructed with this instance.
 */
package net;

class ActionHandler3 extends Logger2 {
   final PacketRewriter rewriter;

   ActionHandler3(PacketRewriter rewriter) {
      super();
      this.rewriter = rewriter;
   }

   @Override
   public void registerMap() {
      this.handler(new Interpreter(this));
   }
}
