/*
 * Declares a packet mapping that passes a byte, an unsigned byte and a boolean through, then
 * cancels the whole packet depending on the unsigned byte.
 */
package net;

final class CommandAckHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.BYTE);
      this.map(DataKey.UNSIGNED_BYTE);
      this.map(DataKey.BOOLEAN);
      this.handler((PacketHandler)(wrapper) -> {
         Short rawValue = (Short)ActionHelper.get(wrapper, DataKey.UNSIGNED_BYTE, 0);
         short value = ShortCodec.unbox(rawValue);
         // packets carrying this marker value are dropped
         if ((byte)value == -89) {
            ActionHelper.cancel(wrapper);
         }

      });
   }
}
