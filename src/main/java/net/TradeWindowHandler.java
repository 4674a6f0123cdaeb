/*
 * Maps a var-int and a string, runs EntityDataWriter, converts a short to an int, then runs
 * TradeWindowPayloadHandler.
 */
package net;

final class TradeWindowHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.VAR_INT);
      this.map(DataKey.STRING);
      this.handler(new EntityDataWriter(this));
      this.mapConverted(DataKey.SHORT, DataKey.INT);
      this.handler(new TradeWindowPayloadHandler(this));
   }
}
