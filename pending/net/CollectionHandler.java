/*
 * Maps a packet of a var-int, a UUID, a var-int narrowed to a byte, three doubles, two bytes, an
 * int and three shorts. It then runs the server-access entity handler, followed by an
 * EntitySpawnHandler constructed with this instance.
 */
package net;

class CollectionHandler extends Logger2 {
   final ServerAccess serverAccess;

   CollectionHandler(ServerAccess serverAccess) {
      super();
      this.serverAccess = serverAccess;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.UUID);
      this.map(WireTypes.VAR_INT, WireTypes.BYTE);
      this.map(WireTypes.DOUBLE);
      this.map(WireTypes.DOUBLE);
      this.map(WireTypes.DOUBLE);
      this.map(WireTypes.BYTE);
      this.map(WireTypes.BYTE);
      this.map(WireTypes.INT);
      this.map(WireTypes.SHORT);
      this.map(WireTypes.SHORT);
      this.map(WireTypes.SHORT);
      this.handler(ServerAccess.entityHandler(this.serverAccess));
      this.handler(new EntitySpawnHandler(this));
   }
}
