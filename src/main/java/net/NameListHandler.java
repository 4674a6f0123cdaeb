/*
 * Maps a packet of a var-int, a UUID, a var-int, three doubles, three bytes, three shorts and a
 * metadata list, all passed through with unchanged types. It then runs the rewriter's entity
 * handler and an EntityMetaHandler constructed with this instance.
 */
package net;

class NameListHandler extends Logger2 {
   final EntityPacketRewriter rewriter;

   NameListHandler(EntityPacketRewriter rewriter) {
      super();
      this.rewriter = rewriter;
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
      String[] strings = EntityPacketRewriter.getStrings();
      this.map(WireTypes.BYTE);
      this.map(WireTypes.BYTE);
      this.map(WireTypes.SHORT);
      this.map(WireTypes.SHORT);
      this.map(WireTypes.SHORT);
      this.map(RegistryHolder.listType);
      String[] marker = strings;
      // The entity handler is registered before the meta handler, so it runs first.
      this.handler(EntityPacketRewriter.entityHandler(this.rewriter));
      this.handler(new EntityMetaHandler(this));
      if (marker == null) {
         Logger2.setLabel("");
      }

   }
}
