/*
 * Passes a var-int through, then maps a string field through a PathPrefixer given this instance
 * and the string type.
 */
package net;

class ListenerHandler extends Logger2 {
   final PacketRewriter rewriter;

   ListenerHandler(PacketRewriter rewriter) {
      super();
      this.rewriter = rewriter;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.STRING, new PathPrefixer(this, WireTypes.STRING));
   }
}
