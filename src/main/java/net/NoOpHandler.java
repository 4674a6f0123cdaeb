/*
 * run reads the packet's SKIPPED_VALUE field and discards what the read returns.
 */
package net;

class NoOpHandler implements ExceptionLoggingCallback {
   final HandlerRegistrar owner;
   
   NoOpHandler(HandlerRegistrar owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      ConnectionHelper2.getField(packet, PacketField.SKIPPED_VALUE);
   }
}
