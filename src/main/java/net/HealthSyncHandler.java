/*
 * Maps a var-int, a byte and three ints, then hands the packet to LightningStrikeHandler2.
 */
package net;

final class HealthSyncHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.VAR_INT);
      this.map(DataKey.BYTE);
      this.map(DataKey.INT);
      this.map(DataKey.INT);
      this.map(DataKey.INT);
      this.handler(new LightningStrikeHandler2(this));
   }
}
