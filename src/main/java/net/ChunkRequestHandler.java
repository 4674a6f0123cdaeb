/*
 * Converts the leading var-int to an int and passes three unsigned bytes through as they are.
 */
package net;

final class ChunkRequestHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.mapConverted(DataKey.VAR_INT, DataKey.INT);
      this.map(DataKey.UNSIGNED_BYTE);
      this.map(DataKey.UNSIGNED_BYTE);
      this.map(DataKey.UNSIGNED_BYTE);
   }
}
