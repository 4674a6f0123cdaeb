/*
 * Maps a var-int, a short, three ints, three bytes and three unsigned bytes, and converts the
 * metadata list. It then runs three handlers in order: PlayerLookMoveHandler,
 * ConnectionSetupStageHandler and ConnectionSetupFinalHandler.
 */
package net;

final class ConnectionSetupHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.VAR_INT);
      this.map(DataKey.SHORT);
      this.map(DataKey.INT);
      this.map(DataKey.INT);
      this.map(DataKey.INT);
      this.map(DataKey.BYTE);
      this.map(DataKey.BYTE);
      this.map(DataKey.BYTE);
      this.map(DataKey.UNSIGNED_BYTE);
      this.map(DataKey.UNSIGNED_BYTE);
      this.map(DataKey.UNSIGNED_BYTE);
      this.mapMetadataConverted(TypeKeys.METADATA_LIST, ItemKeys.METADATA_LIST);
      this.handler(new PlayerLookMoveHandler(this));
      this.handler(new ConnectionSetupStageHandler(this));
      this.handler(new ConnectionSetupFinalHandler(this));
   }
}
