/*
 * Registers no field mappings, so PacketEncoder alone processes the packet.
 */
package net;

final class WindowOpenHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.handler(new PacketEncoder(this));
   }
}
