/*
 * Maps a packet field by field, in this order: a var-int, a UUID, a var-int, three doubles, three
 * bytes and three shorts all pass through with their types unchanged. A list is then mapped from
 * BlockRegistry.listType to MetaListTypes.listType, and the ChatHandler and metadata handler run
 * in that order.
 */
package net;

class BulkHandler extends Logger2 {
   final ServerAccess serverAccess;

   BulkHandler(ServerAccess serverAccess) {
      super();
      this.serverAccess = serverAccess;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.UUID);
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.DOUBLE);
      this.map(WireTypes.DOUBLE);
      this.map(WireTypes.DOUBLE);
      this.map(WireTypes.BYTE);
      this.map(WireTypes.BYTE);
      this.map(WireTypes.BYTE);
      this.map(WireTypes.SHORT);
      this.map(WireTypes.SHORT);
      this.map(WireTypes.SHORT);
      this.map(BlockRegistry.listType, MetaListTypes.listType);
      this.handler(new ChatHandler(this));
      // The metadata handler is given MetaListTypes.listType, the same type the list was just
      // mapped to.
      this.handler(ServerAccess.metadataHandler(this.serverAccess, MetaListTypes.listType));
   }
}
