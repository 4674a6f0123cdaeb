/*
 * Converts the leading var-int to an int, then hands the packet to AbilityPayloadHandler.
 */
package net;

final class AbilityHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.mapConverted(DataKey.VAR_INT, DataKey.INT);
      this.handler(new AbilityPayloadHandler(this));
   }
}
